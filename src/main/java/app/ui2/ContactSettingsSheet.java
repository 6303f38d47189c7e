/*
 * Builds the body of a contact's bottom sheet: a column holding a header row with the contact's
 * avatar and name, then one of three panels picked from shared state. The rename panel edits
 * nameText and saves through ContactSheetAction, and the remove panel confirms through
 * ContactActionRunnable or backs out through StateWriter. The default panel offers Send again for
 * a failed outgoing message, Add to home screen, Rename and Remove. Every action object built here
 * receives the same scope, sheetState and onDismiss, and the three t2.x0_2 holders come from the
 * caller and are read on each pass to pick the panel.
 */
package app.ui2;

import androidx.compose.foundation.layout.FillElement;

import app.actions.MessageSyncer;
import app.support2.MultiRoleHelper;
import app.state.MessageStatus;
import app.sheet.ContactSheetAction;
import app.ui.StateFunction;
import app.ui.StateWriter;
import co.syvara.kindred.data.AppState;
import co.syvara.kindred.data.Contact;
import co.syvara.kindred.data.Message;

public final class ContactSettingsSheet implements cf.f_2 {
    public final kotlinx.coroutines.CoroutineScope scope;
    public final MessageSyncer graph;
    public final Contact contact;
    /**
     * Passed to every action built below, together with scope and onDismiss.
     */
    public final q2.u1_2 sheetState;
    public final cf.a_2 onDismiss;
    public final Palette colors;
    public final AppState appState;
    /**
     * Read on each pass; when true, the rename panel is shown and takes priority over showRemove.
     */
    public final t2.x0_2 showRename;
    /**
     * Holds the text field value; both the rename field's change handler and the Save action
     * receive this holder.
     */
    public final t2.x0_2 nameText;
    /**
     * Read only when showRename is false; when true, the removal confirmation replaces the option
     * list.
     */
    public final t2.x0_2 showRemove;

    public ContactSettingsSheet(kotlinx.coroutines.CoroutineScope coroutineScope, MessageSyncer graph, Contact contact, q2.u1_2 modalBottomSheetState, cf.a_2 action, Palette palette, AppState appState, t2.x0_2 mutableState2, t2.x0_2 mutableState22, t2.x0_2 mutableState23) {
        this.scope = coroutineScope;
        this.graph = graph;
        this.contact = contact;
        this.sheetState = modalBottomSheetState;
        this.onDismiss = action;
        this.colors = palette;
        this.appState = appState;
        this.showRename = mutableState2;
        this.nameText = mutableState22;
        this.showRemove = mutableState23;
    }

    @Override
    public final Object g(Object p1, Object p2, Object p3) {
        t1.s_2 columnScope = (t1.s_2) p1;
        t2.r_2 r_ = (t2.r_2) p2;
        int intValue = (Integer) p3;
        df.j_2.e(columnScope, "$this$ModalBottomSheet");
        // (intValue & 17) != 16 is false only when bit 16 is set and bit 1 is clear, so 16 gives
        // false while 17 or 0 give true. When O returns false, the whole body is skipped and R
        // runs instead.
        if (r_.O(intValue & 1, (intValue & 17) != 16)) {
            FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
            float padding = 24;
            // The same padding value 24 goes to both modifier helpers, as g's first size argument
            // and as i's fourth, so changing it here changes both.
            f3.p_2 sheetModifier = androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.layout.b_2.g(fillMaxWidth, padding, 0.0F, 2), 0.0F, 0.0F, 0.0F, padding, 7);
            // Column setup runs Z, then l(constructor) when S is set or j0 otherwise, then writes
            // measure policy, locals, hash and modifier in that order; the row below repeats the
            // same steps.
            t1.r_2 columnPolicy = t1.p_2.a(t1.i.b, f3.c_2.h0, r_, 0);
            int hashCode = Long.hashCode(r_.T);
            t2.m1_2 columnLocals = r_.m();
            f3.p_2 columnModifier = f3.a_2.c(sheetModifier, r_);
            d4.b0_2 constructor = d4.i.b;
            r_.Z();
            if (r_.S) {
                r_.l(constructor);
            } else {
                r_.j0();
            }
            d4.h_2 setMeasurePolicy = d4.i.e;
            t2.b_2.u(setMeasurePolicy, columnPolicy, r_);
            d4.h_2 setLocals = d4.i.d;
            t2.b_2.u(setLocals, columnLocals, r_);
            d4.h_2 setHash = d4.i.f;
            // The hash is written only when S is set or the stored L() value differs, so an
            // unchanged hash is left alone.
            if (r_.S || !df.j_2.a(r_.L(), hashCode)) {
                a3.c_2.s(hashCode, r_, hashCode, setHash);
            }
            d4.h_2 setModifier = d4.i.c;
            t2.b_2.u(setModifier, columnModifier, r_);
            f3.g_2 centerVertically = f3.c_2.f0;
            t1.n0_2 rowPolicy = t1.m0_2.a(t1.i.a, centerVertically, r_, 48);
            int rowHashCode = Long.hashCode(r_.T);
            t2.m1_2 rowLocals = r_.m();
            f3.m_2 modifierCompanion = f3.m_2.a;
            f3.p_2 rowModifier = f3.a_2.c(modifierCompanion, r_);
            r_.Z();
            if (r_.S) {
                r_.l(constructor);
            } else {
                r_.j0();
            }
            t2.b_2.u(setMeasurePolicy, rowPolicy, r_);
            t2.b_2.u(setLocals, rowLocals, r_);
            if (r_.S || !df.j_2.a(r_.L(), rowHashCode)) {
                a3.c_2.s(rowHashCode, r_, rowHashCode, setHash);
            }
            t2.b_2.u(setModifier, rowModifier, r_);
            Contact contact = this.contact;
            String name = contact.displayName();
            boolean closed = false;
            int color = contact.color;
            MessageSyncer graph = this.graph;
            MultiRoleHelper mediaLoader = graph.shortcuts;
            AppState appState = this.appState;
            // Avatar size is 56, and the image comes from graph.shortcuts.findImage for this
            // contact and appState; the same displayName is shown beside it.
            CallUiHelpers.callingAvatar(name, color, 56, null, mediaLoader.findImage(appState, contact), r_, 384, 232);
            t1.c_2.b(androidx.compose.foundation.layout.c_2.i(14), r_);
            String title = contact.displayName();
            o4.n0_2 titleStyle = Typography.displaySmall;
            Palette colors = this.colors;
            q2.h2_2.b(title, null, colors.ink, 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle, r_, 0, 0, 131066);
            // q(true) ends the row; the spacer and panel below go into the column, which the
            // q(true) near the end closes.
            r_.q(true);
            t1.c_2.b(androidx.compose.foundation.layout.c_2.b(modifierCompanion, 20), r_);
            t2.x0_2 showRename = this.showRename;
            // Panel choice: when showRename is true, the rename panel is shown even if showRemove
            // is also true. Otherwise showRemove picks the confirmation, and the option list
            // appears only when both are false.
            boolean renaming = (Boolean) showRename.getValue();
            kotlinx.coroutines.CoroutineScope scope = this.scope;
            q2.u1_2 sheetState = this.sheetState;
            cf.a_2 onDismiss = this.onDismiss;
            t2.t0_2 empty = t2.n_2.a;
            if (renaming) {
                // Each panel opens with W and its own key and ends with q(false); every opening
                // must stay matched with exactly one closing across all branches.
                r_.W(-1665339319);
                t2.x0_2 nameText = this.nameText;
                String value = (String) nameText.getValue();
                q2.c2_2 fieldColors = ScreenActionsKt.textFieldColors(r_);
                Object onValueChange = r_.L();
                // Created only when the slot holds the empty marker, and never rebuilt, since no
                // change checks guard it.
                if (onValueChange == empty) {
                    onValueChange = new StateFunction(nameText, 4);
                    r_.g0(onValueChange);
                }
                q2.z0_2.a(value, (cf.c_2) onValueChange, fillMaxWidth, false, null, ScreenActionsKt.nameFieldLabel, null, null, null, null, true, 0, 0, null, fieldColors, r_, 1573296, 12582912, 4063160);
                t1.c_2.b(androidx.compose.foundation.layout.c_2.b(modifierCompanion, 16), r_);
                // Bitwise | makes every i/g check run on each pass instead of stopping at the
                // first true. Save is rebuilt when any input reports a change or when the slot is
                // empty.
                boolean z3 = r_.i(scope) | r_.i(graph) | r_.g(contact) | r_.g(sheetState) | r_.g(onDismiss);
                Object onSave = r_.L();
                if (z3 || onSave == empty) {
                    // Variant 1 of ContactSheetAction receives nameText alongside the contact,
                    // sheet state and onDismiss.
                    onSave = new ContactSheetAction(scope, graph, contact, nameText, sheetState, onDismiss, 1);
                    r_.g0(onSave);
                }
                ScreenActionsKt.textButton("Save", (cf.a_2) onSave, fillMaxWidth, false, r_, 390, 24);
                r_.q(false);
            } else {
                t2.x0_2 showRemove = this.showRemove;
                if ((Boolean) showRemove.getValue()) {
                    r_.W(-1664524980);
                    String warning = closed ? "Their videos on this phone will be deleted."
                            : a3.c_2.v(contact.displayName(), " won't be able to send you anything, and their videos on this phone will be deleted.");
                    o4.n0_2 bodyStyle = Typography.titleLarge;
                    q2.h2_2.b(warning, null, colors.bark, 0L, 0L, null, 0L, 0, false, 0, 0, bodyStyle, r_, 0, 0, 131066);
                    t1.c_2.b(androidx.compose.foundation.layout.c_2.b(modifierCompanion, 18), r_);
                    String removeLabel = a3.c_2.l("Remove ", contact.displayName());
                    boolean z3 = r_.i(graph) | r_.g(contact) | r_.i(scope) | r_.g(sheetState) | r_.g(onDismiss);
                    Object onRemove = r_.L();
                    if (z3 || onRemove == empty) {
                        // Variant 0 of ContactActionRunnable receives the contact; the Send again
                        // action below uses variant 1 with a message instead.
                        onRemove = new ContactActionRunnable(graph, contact, scope, sheetState, onDismiss, 0);
                        r_.g0(onRemove);
                    }
                    ScreenActionsKt.textButton(removeLabel, (cf.a_2) onRemove, fillMaxWidth, false, r_, 384, 24);
                    t1.c_2.b(androidx.compose.foundation.layout.c_2.b(modifierCompanion, 8), r_);
                    // Keep is created once, like the rename field handler, and StateWriter variant
                    // 7 receives showRemove.
                    Object onKeep = r_.L();
                    if (onKeep == empty) {
                        onKeep = new StateWriter(showRemove, 7);
                        r_.g0(onKeep);
                    }
                    ScreenActionsKt.actionButton("Keep them", (cf.a_2) onKeep, fillMaxWidth, false, r_, 438);
                    r_.q(false);
                } else if (closed) {
                    r_.W(-1663406004);
                    String notice = a3.c_2.v(contact.displayName(), " closed this conversation.");
                    o4.n0_2 bodyStyle = Typography.titleLarge;
                    q2.h2_2.b(notice, null, colors.bark, 0L, 0L, null, 0L, 0, false, 0, 0, bodyStyle, r_, 0, 0, 131066);
                    t1.c_2.b(androidx.compose.foundation.layout.c_2.b(modifierCompanion, 8), r_);
                    Object onRemove = r_.L();
                    if (onRemove == empty) {
                        onRemove = new StateWriter(showRemove, 8);
                        r_.g0(onRemove);
                    }
                    ScreenActionsKt.OptionButton("Remove", true, (cf.a_2) onRemove, r_, 438, 0);
                    r_.q(false);
                } else {
                    r_.W(-1663103568);
                    // Takes one message from appState.getMessagesForContact through qe.m_2.B. It
                    // is kept only if it is non-null, outgoing and has status Failed; otherwise
                    // message becomes null and no Send again button is drawn.
                    Message message = (Message) qe.m_2.B(appState.getMessagesForContact(contact.id));
                    if (message == null || !message.outgoing || message.status != MessageStatus.Failed) {
                        message = null;
                    }
                    if (message != null) {
                        r_.W(-1662883344);
                        // r_.i(message) is among the checks, so a different failed message
                        // rebuilds the resend action.
                        boolean z3 = r_.i(graph) | r_.i(message) | r_.i(scope) | r_.g(sheetState) | r_.g(onDismiss);
                        Object onResend = r_.L();
                        if (z3 || onResend == empty) {
                            ContactActionRunnable resend = new ContactActionRunnable(graph, message, scope, sheetState, onDismiss, 1);
                            r_.g0(resend);
                            onResend = resend;
                        }
                        ScreenActionsKt.OptionButton("Send again", false, (cf.a_2) onResend, r_, 6, 2);
                    } else {
                        // An empty group with its own key keeps the q(false) below balanced when
                        // no button is drawn.
                        r_.W(-1675251724);
                    }
                    r_.q(false);
                    // Add to home screen is rebuilt when graph, appState, contact, scope,
                    // sheetState or onDismiss reports a change. ContactSheetAction variant 2
                    // receives appState where variant 1 takes nameText.
                    boolean z3 = r_.i(graph) | r_.i(appState) | r_.g(contact) | r_.i(scope) | r_.g(sheetState) | r_.g(onDismiss);
                    Object onAddToHome = r_.L();
                    if (z3 || onAddToHome == empty) {
                        onAddToHome = new ContactSheetAction(graph, appState, contact, scope, sheetState, onDismiss, 2);
                        r_.g0(onAddToHome);
                    }
                    ScreenActionsKt.OptionButton("Add to home screen", false, (cf.a_2) onAddToHome, r_, 6, 2);
                    // The Rename and Remove actions hold only a state holder and are created once,
                    // with no change checks.
                    Object onRename = r_.L();
                    if (onRename == empty) {
                        onRename = new StateWriter(showRename, 9);
                        r_.g0(onRename);
                    }
                    // Rename and Remove use different StateWriter variants, 9 and 10, on
                    // separate states. Remove here uses 10, while the closed panel uses 8.
                    ScreenActionsKt.OptionButton("Rename", false, (cf.a_2) onRename, r_, 390, 2);
                    Object onRemove = r_.L();
                    if (onRemove == empty) {
                        onRemove = new StateWriter(showRemove, 10);
                        r_.g0(onRemove);
                    }
                    ScreenActionsKt.OptionButton("Remove", true, (cf.a_2) onRemove, r_, 438, 0);
                    r_.q(false);
                }
            }
            r_.q(true);
        } else {
            // On a skipped pass, R runs instead of emitting any sheet content.
            r_.R();
        }
        return pe.y_2.a;
    }
}
