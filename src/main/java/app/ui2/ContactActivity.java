/*
 * Pairs a contact with the messages AppState holds for it, and with the time of its latest
 * activity. That time comes from the last message, or from the contact's own creation time when
 * there are no messages. The constructor also walks the messages, counting incoming ones whose
 * status is New.
 */
package app.ui2;

import co.syvara.kindred.data.AppState;
import co.syvara.kindred.data.Contact;
import co.syvara.kindred.data.Message;

import java.util.Collection;
import java.util.List;

public final class ContactActivity {
    public final Contact contact;

    /**
     * Always set: the last message's createdAt, or else the contact's createdAt.
     */
    public final long lastActivity;
    public final List messages;


    public ContactActivity(AppState state, Contact contact) {
        jvm.Intrinsics.checkNotNullParameter(contact, "contact");
        jvm.Intrinsics.checkNotNullParameter(state, "state");
        this.contact = contact;
        this.messages = state.getMessagesForContact(contact.id);
        Iterable iterable = this.messages;
        boolean isCollection = iterable instanceof Collection;
        // An empty collection skips the walk entirely, but an iterable that is not a Collection is
        // always walked.
        if (!isCollection || !((Collection) iterable).isEmpty()) {
            // Counts new incoming messages; the count is not kept.
            int newCount = 0;
            for (Object item : iterable) {
                Message message = (Message) item;
                if (!message.outgoing) {
                    if (message.status == app.state.MessageStatus.New && (newCount = newCount + 1) < 0) {
                        throw new ArithmeticException("Count overflow has happened.");
                    }
                }
            }
        }
        // lastOrNull gives null for an empty list, which selects the contact's creation time
        // below; "last" means last in the order getMessagesForContact returned.
        Message lastMessage = (Message) collections.Lists.lastOrNull(this.messages);
        this.lastActivity = lastMessage != null ? lastMessage.createdAt : contact.createdAt;
    }
}
