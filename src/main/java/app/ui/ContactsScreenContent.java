/*
 * Hosts a composable body whose branch is chosen by kind. Kinds 0 and 1 pass the stored scope,
 * title, contacts value and two callbacks straight to PrintUi.ContactFilmSheet. Kind 2, built by
 * the second constructor, stores two states and two handles in the same Object fields and lays out
 * the full contacts screen. In kind 2 one row list, a selected-id state and a dialog flag are
 * created for their slots and shared by the intent handler, the screen callbacks and every per-row
 * callback. The branch ends with an effect keyed on the current contact count.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import co.syvara.kindred.data.AppState;

public final class ContactsScreenContent implements yd.e_2 {
    /**
     * Picks the branch in f. The first constructor takes it from the caller, and the second always
     * sets 2.
     */
    public final int kind;
    public final b3.l_2 scope;
    /**
     * These four fields are typed Object because kind 2 stores different types in them (states and
     * handles), and f casts them back to the types for its branch.
     */
    public final Object title;
    public final Object contactsState;
    public final Object onDismiss;
    public final Object onSelect;

    /**
     * Constructor for kinds 0 and 1. The flags argument is accepted but never stored.
     */
    public ContactsScreenContent(b3.l_2 scope, String title, l3.c_2 contactsState, yd.c_2 onDismiss, yd.a_2 onSelect, int flags, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.title = title;
        this.contactsState = contactsState;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
    }

    @Override
    public final Object f(Object composer, Object changed) {
        // Fields are copied into locals before the switch so that each branch can cast them to
        // what its kind stored.
        int kindLocal = this.kind;
        ld.y_2 unit = ld.y_2.a;
        Object onSelectLocal = this.onSelect;
        Object onDismissLocal = this.onDismiss;
        Object contactsStateLocal = this.contactsState;
        Object titleLocal = this.title;
        switch (kindLocal) {
            case 0:
                {
                    String titleText = (String) titleLocal;
                    l3.c_2 contacts = (l3.c_2) contactsStateLocal;
                    yd.c_2 dismiss = (yd.c_2) onDismissLocal;
                    yd.a_2 select = (yd.a_2) onSelectLocal;
                    t2.r_2 composerLocal = (t2.r_2) composer;
                    ((Integer) changed).getClass();
                    // The incoming changed value is only cast and null-checked on the line above.
                    // The flags passed on are computed from the constant 9.
                    int flags = t2.b_2.x(9);
                    PrintUi.ContactFilmSheet(this.scope, titleText, contacts, dismiss, select, composerLocal, flags);
                    return unit;
                }
            // Same call and arguments as kind 0. The two kinds take the same path and differ only
            // in the value chosen at construction.
            case 1:
                {
                    String titleText = (String) titleLocal;
                    l3.c_2 contacts = (l3.c_2) contactsStateLocal;
                    yd.c_2 dismiss = (yd.c_2) onDismissLocal;
                    yd.a_2 select = (yd.a_2) onSelectLocal;
                    t2.r_2 composerLocal = (t2.r_2) composer;
                    ((Integer) changed).getClass();
                    int flags = t2.b_2.x(9);
                    PrintUi.ContactFilmSheet(this.scope, titleText, contacts, dismiss, select, composerLocal, flags);
                    return unit;
                }
            default:
                {
                    // In kind 2 the title slot holds the state whose value is an Intent, and the
                    // contactsState slot holds the state whose value is AppState.
                    t2.o2 intentState = (t2.o2) titleLocal;
                    t2.o2 contactsStateRef = (t2.o2) contactsStateLocal;
                    ne.a0_2 onDismissRef = (ne.a0_2) onDismissLocal;
                    ke.w_2 clock = (ke.w_2) onSelectLocal;
                    t2.r_2 composerLocal = (t2.r_2) composer;
                    int intValue = (Integer) changed;
                    // The body runs only when O returns true for the low bit of changed and for
                    // whether bits 0 and 1 differ from 2. Otherwise R() is called at the bottom.
                    // Example: changed = 2 gives the arguments 0 and false.
                    if (composerLocal.O(intValue & 1, (intValue & 3) != 2)) {
                        View view = (View) composerLocal.k(AndroidCompositionLocals_androidKt.f);
                        boolean viewChanged = composerLocal.i(view);
                        Object effectState = composerLocal.L();
                        // Each slot read below is compared with this sentinel. A match means the
                        // slot holds nothing yet, so a new object is built and written back with
                        // g0.
                        t2.t0_2 empty = t2.n_2.a;
                        if (viewChanged || effectState == empty) {
                            // The SwitchTask with code 12 wraps the current View. It is rebuilt
                            // only when i(view) returns true or the slot is empty.
                            effectState = new app.dispatch.SwitchTask(12, view);
                            composerLocal.g0(effectState);
                        }
                        t2.b_2.g((yd.a_2) effectState, composerLocal);
                        Object rowsState = composerLocal.L();
                        if (rowsState == empty) {
                            // The row list has no inputs, so it is built once and then read back.
                            // The intent handler, the row-tap callback, both ServerContext objects
                            // and every per-row callback hold this same instance.
                            rowsState = new d3.t_2();
                            composerLocal.g0(rowsState);
                        }
                        d3.t_2 rows = (d3.t_2) rowsState;
                        Object selectedState = composerLocal.L();
                        if (selectedState == empty) {
                            // selectedId starts as null, so the first ConversationKey with a
                            // contactId becomes focusId on the first pass.
                            selectedState = t2.b_2.p(null);
                            composerLocal.g0(selectedState);
                        }
                        t2.o2 selectedId = (t2.x0_2) selectedState;
                        Object flagState = composerLocal.L();
                        if (flagState == empty) {
                            // showDialog starts false. The StateFlagAction objects with codes 5
                            // and 4 are the only callbacks built here that hold it.
                            flagState = t2.b_2.p(false);
                            composerLocal.g0(flagState);
                        }
                        t2.x0_2 showDialog = (t2.x0_2) flagState;
                        Intent intent = (Intent) intentState.getValue();
                        // The bitwise | makes all four change checks run on every pass, even after
                        // one has returned true. The handler is rebuilt if any of them returns
                        // true or if its slot is empty.
                        boolean z = composerLocal.g(intentState) | composerLocal.g(contactsStateRef);
                        b3.l_2 scopeLocal = this.scope;
                        boolean z1 = composerLocal.i(scopeLocal) | z | composerLocal.i(onDismissRef);
                        Object intentHandlerState = composerLocal.L();
                        if (z1 || intentHandlerState == empty) {
                            // The handler gets the same rows instance that the loops below
                            // iterate. Its last argument is null.
                            IntentDeepLinkHandler intentHandler = new IntentDeepLinkHandler(onDismissRef, intentState, rows, contactsStateRef, scopeLocal, null);
                            composerLocal.g0(intentHandler);
                            intentHandlerState = intentHandler;
                        }
                        yd.e_2 intentHandlerFunction = (yd.e_2) intentHandlerState;
                        t2.b_2.f(intent, composerLocal, intentHandlerFunction);
                        boolean propagateScope = false;
                        /* box start */
                        FillElement fillElement = androidx.compose.foundation.layout.c_2.b;
                        // This starts the box node. The measure policy, composition locals, the
                        // hash of T and the modifier are each written to the node. Before that,
                        // the node is created with l(factory) when S is true, or j0() is called
                        // otherwise.
                        b4.o0_2 measurePolicy = t1.l_2.d(f3.c_2.U, propagateScope);
                        int n = Long.hashCode(composerLocal.T);
                        t2.m1_2 compositionLocals = composerLocal.m();
                        f3.p_2 modifier = f3.a_2.c(fillElement, composerLocal);
                        d4.k_2.d.getClass();
                        d4.c0_2 factory = d4.j_2.b;
                        composerLocal.Z();
                        if (composerLocal.S) {
                            composerLocal.l(factory);
                        } else {
                            composerLocal.j0();
                        }
                        t2.b_2.u(measurePolicy, composerLocal, d4.j_2.e);
                        t2.b_2.u(compositionLocals, composerLocal, d4.j_2.d);
                        d4.i setterDup = d4.j_2.f;
                        // The hash n is written when S is true or when the value read back is not
                        // equal to n.
                        if (composerLocal.S || !zd.j_2.a(composerLocal.L(), n)) {
                            a3.c_2.t(n, composerLocal, n, setterDup);
                        }
                        t2.b_2.u(modifier, composerLocal, d4.j_2.c);

                        // appState is read once here, for the screen call. The contact count at
                        // the end reads the state again.
                        AppState appState = (AppState) contactsStateRef.getValue();
                        Object onRowTapState = composerLocal.L();
                        if (onRowTapState == empty) {
                            // None of the four screen callbacks checks any input, so each is built
                            // only once. The two ServerContext objects differ only in their second
                            // argument: 0 for onHeader and 1 for onFooter.
                            onRowTapState = new app.dispatch.RowListCallback(4, rows);
                            composerLocal.g0(onRowTapState);
                        }
                        yd.e_2 onRowTap = (yd.e_2) onRowTapState;
                        Object onBackState = composerLocal.L();
                        if (onBackState == empty) {
                            onBackState = new app.dispatch.StateFlagAction(showDialog, 5);
                            composerLocal.g0(onBackState);
                        }
                        yd.a_2 onBack = (yd.a_2) onBackState;
                        Object onHeaderState = composerLocal.L();
                        if (onHeaderState == empty) {
                            onHeaderState = new ServerContext(rows, 0);
                            composerLocal.g0(onHeaderState);
                        }
                        yd.a_2 onHeader = (yd.a_2) onHeaderState;
                        Object onFooterState = composerLocal.L();
                        if (onFooterState == empty) {
                            onFooterState = new ServerContext(rows, 1);
                            composerLocal.g0(onFooterState);
                        }
                        yd.a_2 onFooter = (yd.a_2) onFooterState;
                        Object obj2 = null;
                        // Looks for the first row whose key is a ConversationKey with a non-null
                        // contactId. Rows with other keys or a null contactId are skipped, and
                        // obj2 stays null when no row matches.
                        d3.y_2 iter = (d3.y_2) rows.listIterator();
                        while (true) {
                            if (!iter.hasNext()) { obj2 = null; break; }
                            KeyedState keyedRow = (KeyedState) iter.next();
                            ContactRowContent rowContent = keyedRow.key;
                            ConversationKey condRowAction = rowContent instanceof ConversationKey ? (ConversationKey) rowContent : null;
                            if (condRowAction != null) { obj2 = condRowAction.contactId; if (obj2 == null) continue; break; }
                        }
                        String target = (String) obj2;
                        // focusId is that contactId unless it equals the current value of
                        // selectedId, in which case it is null. Example: rows with ids null and
                        // "a" and a null selectedId give "a". Once selectedId holds "a", they give
                        // null.
                        if (target != null && !target.equals((String) selectedId.getValue())) {
                            obj2 = target;
                        } else {
                            obj2 = null;
                        }
                        String focusId = (String) obj2;
                        AppState.Companion comp = AppState.Companion;
                        ChatUi.contactsScreen(scopeLocal, appState, onRowTap, onBack, onHeader, onFooter, focusId, composerLocal, 224712);
                        // The group opened here is closed by the q(false) after the loop. Each row
                        // also opens S keyed by getKey() and closes it with the q(false) at the
                        // end of the loop body. Each branch closes its own W group, so any new
                        // branch must keep this nesting balanced.
                        composerLocal.W(1166537001);
                        d3.y_2 rowIter = (d3.y_2) rows.listIterator();
                        while (rowIter.hasNext()) {
                            KeyedState row = (KeyedState) rowIter.next();
                            ContactRowContent rowItem = row.key;
                            composerLocal.S(1166538227, 0, rowItem.getKey(), null);
                            ContactRowContent rowContentType = row.key;
                            if (rowContentType instanceof ConversationKey) {
                                composerLocal.W(1166544493);

                                // A conversation row passes its contactId as the title string and
                                // the bounds of its origin, or null when origin is null.
                                ConversationKey convRow = (ConversationKey) rowContentType;
                                Object contactIdVal = convRow.contactId;
                                DatabaseMigrator originVal = convRow.origin;
                                l3.c_2 colorVal = originVal != null ? originVal.bounds : null;
                                boolean changedRow = composerLocal.i(rowContentType);
                                Object tapState = composerLocal.L();
                                // The tap callback depends only on the row key and is rebuilt when
                                // i(rowContentType) returns true. The action callback below
                                // depends on the KeyedState and is rebuilt when g(row) returns
                                // true.
                                if (changedRow || tapState == empty) {
                                    tapState = new app.dispatch.SelectionCallback(5, rowContentType, selectedId, false);
                                    composerLocal.g0(tapState);
                                }
                                yd.c_2 onTapFunc = (yd.c_2) tapState;
                                boolean changedKeyed = composerLocal.g(row);
                                Object actionState = composerLocal.L();
                                if (changedKeyed || actionState == empty) {
                                    actionState = new DeferredTask(rows, row, selectedId, 0);
                                    composerLocal.g0(actionState);
                                }
                                yd.a_2 actionBlock = (yd.a_2) actionState;
                                // Unlike kinds 0 and 1, this call passes the literal 8 as flags.
                                PrintUi.ContactFilmSheet(scopeLocal, (String) contactIdVal, colorVal, onTapFunc, actionBlock, composerLocal, 8);
                                composerLocal.q(false);
                            } else {
                                composerLocal.W(1166558275);

                                // Any other row goes to ChatUi.contactRow with an ActionDispatcher
                                // (code 6) over rows and row, plus content built from the key and
                                // the scope.
                                boolean changedRowObj = composerLocal.g(row);
                                Object actionState = composerLocal.L();
                                if (changedRowObj || actionState == empty) {
                                    actionState = new app.dispatch.ActionDispatcher(6, rows, row);
                                    composerLocal.g0(actionState);
                                }
                                yd.a_2 actionBlock = (yd.a_2) actionState;
                                ChatUi.contactRow(row, actionBlock, b3.k_2.d(1299955541, new RowSlotContent(0, rowContentType, scopeLocal), composerLocal), composerLocal, 384);
                                composerLocal.q(false);
                            }
                            composerLocal.q(false);
                        }
                        composerLocal.q(false);

                        // The flag read on each pass decides which of two groups is opened. The
                        // shared q(false) below closes whichever one was opened.
                        Boolean dialogShowing = (Boolean) showDialog.getValue();
                        if (!dialogShowing) {
                            composerLocal.W(1797561506);
                        } else {
                            composerLocal.W(1804054766);
                            Object closeDialogState = composerLocal.L();
                            if (closeDialogState == empty) {
                                closeDialogState = new app.dispatch.StateFlagAction(showDialog, 4);
                                composerLocal.g0(closeDialogState);
                            }
                            yd.a_2 onCloseDialog = (yd.a_2) closeDialogState;
                            ChatUi.inviteDialog(scopeLocal, onCloseDialog, composerLocal, 56);
                        }
                        composerLocal.q(false);
                        // This is the only q call here with true, and it follows the box setup
                        // that began at Z().
                        composerLocal.q(true);

                        // The contact count is read fresh from the state and becomes the first
                        // argument of the final t2.b_2.f call. The PersistenceLambda holding clock
                        // and scope is rebuilt when i returns true for either of them.
                        Integer contactCount = ((AppState) contactsStateRef.getValue()).contacts.size();
                        boolean changedFinal1 = composerLocal.i(clock);
                        boolean changedFinal2 = composerLocal.i(scopeLocal);
                        Object finalState = composerLocal.L();
                        if (changedFinal1 || changedFinal2 || finalState == empty) {
                            finalState = new app.state.PersistenceLambda(clock, scopeLocal, null, 1);
                            composerLocal.g0(finalState);
                        }
                        t2.b_2.f(contactCount, composerLocal, (yd.e_2) finalState);
                        return unit;
                    }
                    // Reached only when O returned false. R() is called instead of emitting any
                    // content.
                    composerLocal.R();
                    return unit;
                }
        }
    }

    /**
     * Constructor for kind 2. kind is fixed at 2, and the two states and two handles go into the
     * title, contactsState, onDismiss and onSelect slots.
     */
    public ContactsScreenContent(t2.x0_2 intentState, t2.x0_2 contactsState, b3.l_2 scope, ne.a0_2 onDismiss, ke.w_2 onSelect) {
        this.kind = 2;
        this.title = intentState;
        this.contactsState = contactsState;
        this.scope = scope;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
    }
}
