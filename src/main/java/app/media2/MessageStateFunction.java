/*
 * Two app-state lambdas over a pair of strings, picked by _id. Case 0 inserts a new outgoing
 * message in the Sending state. Any other id updates a contact through MessageUpdateFunction case
 * 9, using the target string.
 */
package app.media2;

import app.state.MessageStatus;

import co.syvara.kindred.data.AppState;
import co.syvara.kindred.data.Message;

import yd.ComposeFunction1;

import zd.FloatParser;

public final class MessageStateFunction implements ComposeFunction1 {
    public final int _id;
    public final String source;
    public final String target;

    public MessageStateFunction(int id, String str, String str2) {
        this._id = id;
        this.source = str;
        this.target = str2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this._id) {
            case 0: {
                AppState state = (AppState) obj;
                Object companion = Message.Companion;
                // Source becomes the message id and target the contact id, followed by true. This
                // matches the order SentMessageFunction uses for id, contact id and the outgoing
                // flag. The timestamp is the current wall-clock time.
                return state.upsertMessage(
                        new Message(
                                this.source,
                                this.target,
                                true,
                                System.currentTimeMillis(),
                                MessageStatus.Sending,
                                0L,
                                0L,
                                0,
                                0,
                                0.0f,
                                0L,
                                null,
                                null,
                                null,
                                null,
                                0,
                                null,
                                2097120));
            }
            default: {
                AppState state = (AppState) obj;
                FloatParser.checkNotNullParameter(state, "s");
                // Here source picks the contact, and case 9 trims target, cuts it to 40 characters
                // and turns a blank result into null.
                MessageUpdateFunction update = new MessageUpdateFunction(9, this.target);
                return state.updateContact(this.source, update);
            }
        }
    }
}
