/*
 * Callback that gets the message now playing and passes its id to PrintUi.markUnreadAsRead with
 * the captured syncer, state and contact id.
 */
package app.dispatch;

import java.util.Collections;

/**
 * The player's onChange for one contact's film (kind 9): the message that starts playing is
 * marked read.
 */
public final class ContactAction implements cf.c_2 {
    public final app.actions.MessageSyncer syncer;
    public final t2.x0_2 appState;
    public final String contactId;
    public final int kind;

    public ContactAction(app.actions.MessageSyncer syncer, t2.x0_2 appState, String contactId, int kind) {
        this.syncer = syncer;
        this.appState = appState;
        this.contactId = contactId;
        this.kind = kind;
    }

    @Override
    public final Object b(Object message) {
        // The argument must be a Message or the cast throws; exactly one id is passed per call, in
        // an immutable single-element list.
        app.ui.PrintUi.markUnreadAsRead(this.syncer, this.appState, this.contactId,
                Collections.singletonList(((co.syvara.kindred.data.Message) message).id));
        return kotlin.Unit.INSTANCE;
    }
}
