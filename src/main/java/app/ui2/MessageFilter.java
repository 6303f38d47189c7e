/*
 * Tests a Message using the store's file lookup by message id and returns a Boolean. Kind 0
 * accepts a message that is outgoing or has a file found. Every other kind accepts only an
 * incoming message that has a file found.
 */
package app.ui2;

import app.actions.MessageSyncer;
import co.syvara.kindred.data.Message;

public final class MessageFilter implements cf.c_2 {
    public final int kind;
    public final MessageSyncer store;

    public MessageFilter(MessageSyncer store, int kind) {
        this.kind = kind;
        this.store = store;
    }

    @Override
    public final Object b(Object obj) {
        boolean z;
        boolean z2 = false;
        switch (this.kind) {
            case 0:
                Message it = (Message) obj;
                df.j_2.e(it, "it");
                // The lookup comes first in the condition, so findFile runs even for outgoing
                // messages.
                if (this.store.files.findFile(it.id) != null || it.outgoing) {
                    z2 = true;
                }
                return Boolean.valueOf(z2);
            default:
                Message msg = (Message) obj;
                df.j_2.e(msg, "it");
                // Here outgoing is checked first, so findFile is not called for outgoing messages.
                if (!msg.outgoing && this.store.files.findFile(msg.id) != null) {
                    z = true;
                } else {
                    z = false;
                }
                return Boolean.valueOf(z);
        }
    }
}
