/*
 * Builds a list-row snapshot for one contact: the contact, its messages from AppState, and a sort
 * time. The sort time comes from the message md.l_2.C picks, or from the contact's creation time
 * when that returns null.
 */
package app.ui;

import co.syvara.kindred.data.AppState;
import co.syvara.kindred.data.Contact;
import co.syvara.kindred.data.Message;
import app.state.MessageStatus;

import java.util.Collection;
import java.util.List;

public final class ContactSummary {
    public final Contact contact;
    public final List messages;
    public final long sortTime;

    public ContactSummary(AppState state, Contact contact) {
        zd.j_2.e(contact, "contact");
        zd.j_2.e(state, "state");
        this.contact = contact;
        this.messages = state.messagesFor(contact.id);
        Iterable all = (Iterable) this.messages;
        if (!(all instanceof Collection) || !((Collection) all).isEmpty()) {
            // Counts incoming messages whose status is New and throws ArithmeticException if the
            // count wraps negative. An empty collection skips the loop.
            int unread = 0;
            for (Message next : (Iterable<Message>) all) {
                if (!next.outgoing && next.status == MessageStatus.New && ++unread < 0) {
                    throw new ArithmeticException("Count overflow has happened.");
                }
            }
        }
        Message message = (Message) md.l_2.C(this.messages);
        this.sortTime = message != null ? message.createdAt : this.contact.createdAt;
    }
}
