/*
 * Carries out one of two store actions and then calls launchScrollAction with the same sheet
 * state, onDone and scope. The item is cast by kind, so the caller must pass a Contact for kind 0
 * and a Message for any other kind. A mismatch throws ClassCastException.
 */
package app.ui2;

import app.actions.ContactSyncTask;
import app.actions.MessageSyncer;
import app.feed.MessageSender;
import co.syvara.kindred.data.Contact;
import co.syvara.kindred.data.Message;

/**
 * kind 0 starts a contact sync; any other kind sends a failed message again.
 * Both then launch the scroll action with onDone on the given sheet and scope.
 */
public final class ContactActionRunnable implements cf.a_2 {
    /**
     * 0 selects the contact branch, and every other value selects the message branch.
     */
    public final int kind;
    public final MessageSyncer store;
    public final Object item;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final q2.u1_2 sheetState;
    public final cf.a_2 onDone;

    public ContactActionRunnable(MessageSyncer store, Object item, kotlinx.coroutines.CoroutineScope scope, q2.u1_2 sheetState, cf.a_2 onDone, int kind) {
        this.kind = kind;
        this.store = store;
        this.item = item;
        this.scope = scope;
        this.sheetState = sheetState;
        this.onDone = onDone;
    }

    @Override
    public final Object a() {
        Object obj;
        switch (this.kind) {
            case 0:
                MessageSyncer messageSyncer = this.store;
                obj = this.item;
                Contact contact = (Contact) obj;
                // The ContactSyncTask is handed to pf.a0_2.t with messageSyncer.scope, not
                // this.scope. Only launchScrollAction below uses this.scope.
                pf.a0_2.t(messageSyncer.scope, null, null, new ContactSyncTask(messageSyncer, contact, null, 1), 3);
                cf.a_2 doneAction = this.onDone;
                kotlinx.coroutines.CoroutineScope scope = this.scope;
                q2.u1_2 sheet = this.sheetState;
                ScreenActionsKt.launchScrollAction(sheet, doneAction, scope);
                break;
            default:
                // Every kind other than 0 arrives here, so item must be a Message, or this cast
                // throws.
                Message message = (Message) this.item;
                MessageSender sender = this.store.sender;
                String messageId = message.id;
                df.j_2.e(messageId, "messageId");
                // Its nothing-to-play mark (MediaResender) is dropped before it is sent again.
                sender.pendingReceipts.remove(messageId);
                // The resend runs only after the pendingReceipts entry for this id is removed.
                sender.resend(messageId);
                cf.a_2 action = this.onDone;
                kotlinx.coroutines.CoroutineScope coroutineScope = this.scope;
                q2.u1_2 modalBottomSheetState = this.sheetState;
                ScreenActionsKt.launchScrollAction(modalBottomSheetState, action, coroutineScope);
                break;
        }
        // Both branches end the same way: one store action, one launchScrollAction call, then the
        // Unit value.
        return pe.y_2.a;
    }
}
