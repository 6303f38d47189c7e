/*
 * Two app-state lambdas over one message, chosen by _id. Case 0 upserts a copy of the message with
 * status Sending. Any other id applies indexed function 29 to the stored message that has the same
 * id.
 */
package app.media2;

import app.dispatch.IndexedFunction;

import app.state.MessageStatus;

import co.syvara.kindred.data.AppState;
import co.syvara.kindred.data.Message;

import yd.ComposeFunction1;

import zd.FloatParser;

public final class SendingMessageFunction implements ComposeFunction1 {
    public final int _id;
    public final Message source;

    public SendingMessageFunction(Message message, int id) {
        this._id = id;
        this.source = message;
    }

    @Override
    public final Object invoke(Object obj) {
        AppState state = (AppState) obj;
        switch (this._id) {
            case 0:
                return state.upsertMessage(Message.copy(this.source, MessageStatus.Sending, 0L, false, null, null, null, 0, null, null, 2097135));
            default:
                // Only this branch checks state for null, while case 0 calls upsertMessage on it
                // directly.
                FloatParser.checkNotNullParameter(state, "s");
                return state.updateMessage(this.source.id, new IndexedFunction(29));
        }
    }
}
