/*
 * Renders the body of a modal bottom sheet for one contact: a padded column with a header row
 * (avatar and name), followed by one of three bodies chosen from two state holders. If renaming is
 * on, it shows a name field bound to draftName and a Save button. Otherwise, if removal
 * confirmation is on, it shows a warning with Remove and Keep buttons. Otherwise it shows a menu
 * with an optional Send again, then Add to home screen, Rename and Remove. Each button callback is
 * stored in the composer's slot table and rebuilt only when a value it captures changes.
 */
package app.ui;

import androidx.compose.foundation.layout.FillElement;

import co.syvara.kindred.data.AppState;
import co.syvara.kindred.data.Contact;
import co.syvara.kindred.data.Message;
import app.actions.SheetAction;
import app.dispatch.StateFlagAction;
import app.dispatch.StateSetter;
import app.media3.TypedHolder;
import app.state.MessageStatus;
import sync.InviteSyncWorker;

/**
 * Used as a three-argument function that takes the sheet scope, the composer and the change flags.
 */
public final class ContactSheetContent implements yd.f_2 {
    public final ke.w_2 scope;
    public final InviteSyncWorker nav;
    public final Contact contact;
    /**
     * Passed in as sheetState; it is handed, together with scope and onDismiss, to every task that
     * a button launches.
     */
    public final q2.u1_2 actions;
    public final yd.a_2 onDismiss;
    public final Palette palette;
    public final AppState state;
    /**
     * isRenaming, draftName and isConfirmingRemove are observable holders owned by the caller;
     * this class reads them to pick a body and gives them to the callbacks that change them.
     */
    public final t2.x0_2 isRenaming;
    public final t2.x0_2 draftName;
    public final t2.x0_2 isConfirmingRemove;

    public ContactSheetContent(ke.w_2 scope, InviteSyncWorker navController, Contact contact, q2.u1_2 sheetState, yd.a_2 onDismiss, Palette palette, AppState state, t2.x0_2 renaming, t2.x0_2 draft, t2.x0_2 confirmRemove) {
        this.scope = scope;
        this.nav = navController;
        this.contact = contact;
        this.actions = sheetState;
        this.onDismiss = onDismiss;
        this.palette = palette;
        this.state = state;
        this.isRenaming = renaming;
        this.draftName = draft;
        this.isConfirmingRemove = confirmRemove;
    }

    @Override
    public final Object e(Object scopeObj, Object composerObj, Object changedObj) {
        t1.s_2 sheetScope = (t1.s_2) scopeObj;
        t2.r_2 composer = (t2.r_2) composerObj;
        int changed = (Integer) changedObj;
        zd.j_2.e(sheetScope, "$this$ModalBottomSheet");
        // The sheet is emitted only when composer.O returns true. For example, flags of 16 give
        // (16 & 0x11) == 16, so false is passed as the second argument. In the skip case the else
        // branch calls composer.R() instead.
        if (composer.O(changed & 1, (changed & 0x11) != 16)) {
            FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
            // The value 24 is passed to g and also as the last of the four values given to i.
            float padding = 24;
            f3.p_2 modifier = androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.layout.b_2.g(fillWidth, padding, 0.0F,
                    2), 0.0F, 0.0F, 0.0F, padding, 7);
            t1.r_2 columnPolicy = t1.p_2.a(t1.i.b, f3.c_2.g0, composer, 0);
            int columnHash = Long.hashCode(composer.T);
            t2.m1_2 columnLocals = composer.m();
            f3.p_2 columnModifier = f3.a_2.c(modifier, composer);
            d4.k_2.d.getClass();
            d4.c0_2 nodeFactory = d4.j_2.b;
            // Node sequence: start a node, create it with nodeFactory while inserting (composer.S)
            // or reuse the existing one, then apply the measure policy, the locals, the compound
            // hash and the modifier, in that order.
            composer.Z();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            d4.i setPolicy = d4.j_2.e;
            t2.b_2.u(columnPolicy, composer, setPolicy);
            d4.i setLocals = d4.j_2.d;
            t2.b_2.u(columnLocals, composer, setLocals);
            d4.i setHash = d4.j_2.f;
            // The hash setter runs only on first insertion or when the stored slot value differs
            // from columnHash.
            if (composer.S || !zd.j_2.a(composer.L(), columnHash)) {
                a3.c_2.t(columnHash, composer, columnHash, setHash);
            }
            d4.i setModifier = d4.j_2.c;
            t2.b_2.u(columnModifier, composer, setModifier);
            f3.g_2 centerVertically = f3.c_2.e0;
            t1.n0_2 rowPolicy = t1.m0_2.a(t1.i.a, centerVertically, composer, 48);
            int rowHash = Long.hashCode(composer.T);
            t2.m1_2 rowLocals = composer.m();
            f3.m_2 baseModifier = f3.m_2.a;
            f3.p_2 rowModifier = f3.a_2.c(baseModifier, composer);
            // Repeats the column's node sequence for the header row, reusing nodeFactory and the
            // same four setters.
            composer.Z();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            t2.b_2.u(rowPolicy, composer, setPolicy);
            t2.b_2.u(rowLocals, composer, setLocals);
            if (composer.S || !zd.j_2.a(composer.L(), rowHash)) {
                a3.c_2.t(rowHash, composer, rowHash, setHash);
            }
            t2.b_2.u(rowModifier, composer, setModifier);
            Contact contact = this.contact;
            String name = contact.displayName();
            int color = contact.color;
            InviteSyncWorker nav = this.nav;
            TypedHolder repository = (TypedHolder) nav.repository;
            AppState state = this.state;
            // Avatar at size 56 built from the contact's name, its color and the file the
            // repository returns for this state and contact. nav.repository must be a TypedHolder,
            // or the cast above throws.
            ChatUi.SendingAnimation(name, color, 56, null, repository.getAvatarFile(state, contact), composer, 384, 232);
            t1.c_2.b(androidx.compose.foundation.layout.c_2.i(14), composer);
            String title = contact.displayName();
            o4.m0_2 titleStyle = TextStyles.headlineSmall;
            Palette palette = this.palette;
            q2.h2_2.b(title, null, palette.ink, 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 12582912, 131066);
            // Closes the header row; the final composer.q(true) at the end of the branch closes
            // the column.
            composer.q(true);
            t1.c_2.b(androidx.compose.foundation.layout.c_2.b(baseModifier, 20), composer);
            t2.x0_2 isRenaming = this.isRenaming;
            // Renaming takes priority: if both flags are true, the rename body is shown and the
            // removal warning is not.
            boolean renaming = (Boolean) isRenaming.getValue();
            ke.w_2 scope = this.scope;
            q2.u1_2 actions = this.actions;
            yd.a_2 onDismiss = this.onDismiss;
            // Compared with what composer.L() returns, so each callback below is created and
            // stored with g0 only when its slot holds this marker or its captures changed.
            t2.t0_2 empty = t2.n_2.a;
            if (renaming) {
                composer.W(-1665339319);
                t2.x0_2 draftName = this.draftName;
                String value = (String) draftName.getValue();
                q2.c2_2 colors = ChatUi.textFieldColors(composer);
                Object onValueChange = composer.L();
                if (onValueChange == empty) {
                    // Captures only draftName, which does not change across calls, so this setter
                    // is built once with no invalidation checks.
                    onValueChange = new StateSetter(draftName, 5);
                    composer.g0(onValueChange);
                }
                q2.z0_2.a(value, (yd.c_2) onValueChange, fillWidth, false, null, ChatUi.nameFieldLabel, null, null, null, null, true, 0, 0, null, colors,
                        composer, 1573296, 12582912, 4063160);
                t1.c_2.b(androidx.compose.foundation.layout.c_2.b(baseModifier, 16), composer);
                // The non-short-circuit | makes every composer.i and composer.g call run, even
                // after one of them returns true.
                boolean invalid = composer.i(scope) | composer.i(nav) | composer.g(contact) | composer.g(actions) | composer.g(onDismiss);
                Object onSave = composer.L();
                if (invalid || onSave == empty) {
                    // SheetAction variant 2 receives draftName, so Save works with the name as
                    // edited in the field.
                    onSave = new SheetAction(scope, nav, contact, draftName, actions, onDismiss, 2);
                    composer.g0(onSave);
                }
                ChatUi.renderButton("Save", (yd.a_2) onSave, fillWidth, false, composer, 390, 24);
                composer.q(false);
            } else {
                t2.x0_2 isConfirmingRemove = this.isConfirmingRemove;
                if ((Boolean) isConfirmingRemove.getValue()) {
                    composer.W(-1664532265);
                    String warning = a3.c_2.n(contact.displayName(),
                            " won't be able to send you anything, and their videos on this phone will be deleted.");
                    o4.m0_2 warningStyle = TextStyles.titleLarge;
                    q2.h2_2.b(warning, null, palette.bark, 0L, 0L, null, 0L, 0, false, 0, 0, warningStyle, composer, 0, 12582912, 131066);
                    t1.c_2.b(androidx.compose.foundation.layout.c_2.b(baseModifier, 18), composer);
                    // A contact whose displayName is "Grandma" gets the label "Remove Grandma".
                    String removeLabel = "Remove " + contact.displayName();
                    boolean invalid = composer.i(scope) | composer.i(nav) | composer.g(contact) | composer.g(actions) | composer.g(onDismiss);
                    Object onRemove = composer.L();
                    if (invalid || onRemove == empty) {
                        // The removal task is built only in this confirmation body; the menu's
                        // Remove button reaches it only through isConfirmingRemove.
                        onRemove = new MessageActionTask(scope, nav, contact, actions, onDismiss);
                        composer.g0(onRemove);
                    }
                    ChatUi.renderButton(removeLabel, (yd.a_2) onRemove, fillWidth, false, composer, 384, 24);
                    t1.c_2.b(androidx.compose.foundation.layout.c_2.b(baseModifier, 8), composer);
                    Object onKeep = composer.L();
                    if (onKeep == empty) {
                        // Captures only isConfirmingRemove, so it is created once and reused on
                        // every later pass.
                        onKeep = new StateFlagAction(isConfirmingRemove, 7);
                        composer.g0(onKeep);
                    }
                    ChatUi.renderPrimaryButton("Keep them", (yd.a_2) onKeep, fillWidth, false, composer, 438);
                    composer.q(false);
                } else {
                    composer.W(-1663717709);
                    // Takes one message from the contact's list via md.l_2.C and keeps it only if
                    // it is outgoing with status Failed. Otherwise message becomes null and no
                    // Send again button appears.
                    Message message = (Message) md.l_2.C(state.messagesFor(contact.id));
                    if (message == null || !message.outgoing || message.status != MessageStatus.Failed) {
                        message = null;
                    }
                    if (message != null) {
                        // The two branches open groups with different keys so the composer can
                        // tell them apart; the single q(false) after the if closes whichever group
                        // was opened.
                        composer.W(-1663497485);
                        boolean invalid = composer.i(nav) | composer.i(message) | composer.i(scope) | composer.g(actions) | composer.g(onDismiss);
                        Object onResend = composer.L();
                        if (invalid || onResend == empty) {
                            onResend = new MessageActionTask(nav, message, scope, actions, onDismiss);
                            composer.g0(onResend);
                        }
                        ChatUi.actionButton("Send again", false, (yd.a_2) onResend, composer, 6, 2);
                    } else {
                        composer.W(-1672763788);
                    }
                    composer.q(false);
                    boolean invalid = composer.i(nav) | composer.i(state) | composer.g(contact) | composer.i(scope) | composer.g(actions) | composer.g(onDismiss);
                    Object onSend = composer.L();
                    if (invalid || onSend == empty) {
                        // Despite the variable name, this task backs the Add to home screen
                        // button. It is rebuilt when nav, state, contact, scope, actions or
                        // onDismiss changes.
                        onSend = new SheetAction(nav, state, contact, scope, actions, onDismiss, 1);
                        composer.g0(onSend);
                    }
                    ChatUi.actionButton("Add to home screen", false, (yd.a_2) onSend, composer, 6, 2);
                    Object onRename = composer.L();
                    if (onRename == empty) {
                        onRename = new StateFlagAction(isRenaming, 8);
                        composer.g0(onRename);
                    }
                    ChatUi.actionButton("Rename", false, (yd.a_2) onRename, composer, 390, 2);
                    Object onRemove = composer.L();
                    if (onRemove == empty) {
                        onRemove = new StateFlagAction(isConfirmingRemove, 9);
                        composer.g0(onRemove);
                    }
                    // Remove is the only action button given true. It is wired to a flag action on
                    // isConfirmingRemove rather than to the removal task.
                    ChatUi.actionButton("Remove", true, (yd.a_2) onRemove, composer, 438, 0);
                    composer.q(false);
                }
            }
            composer.q(true);
        } else {
            // Skip path: composer.R() stands in for the whole sheet body.
            composer.R();
        }
        return ld.y_2.a;
    }
}
