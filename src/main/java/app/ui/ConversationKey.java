/*
 * A key for a conversation screen that compares by value over a contact id and an origin that may
 * be null.
 */
package app.ui;

public final class ConversationKey implements EditorAction {
    public final String contactId;
    public final Origin origin;

    public ConversationKey(String contactId, Origin origin) {
        zd.j_2.e(contactId, "contactId");
        this.contactId = contactId;
        this.origin = origin;
    }

    @Override
    public final String getKey() {
        // Every conversation returns this same key string, so different contacts are told apart
        // only through equals and hashCode.
        return "conversation";
    }

    @Override
    public final String toString() {
        return "Conversation(contactId=" + this.contactId + ", origin=" + this.origin + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConversationKey)) {
            return false;
        }
        ConversationKey conversationKey = (ConversationKey) obj;
        if (!zd.j_2.a(this.contactId, conversationKey.contactId)) {
            return false;
        }
        return zd.j_2.a(this.origin, conversationKey.origin);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.contactId.hashCode() * 31;
        Origin origin = this.origin;
        // A null origin adds 0. For example, a contactId hash of h gives 31*h.
        return hashCode + (origin == null ? 0 : origin.hashCode());
    }
}
