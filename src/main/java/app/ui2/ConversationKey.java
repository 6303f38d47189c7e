/*
 * Route key for a conversation screen, identified by a contact id and an optional origin. Equality
 * and hashing both use both fields, so two keys match only when both agree. getKey returns the
 * same "conversation" string for every instance, so it names the route kind rather than the
 * contact.
 */
package app.ui2;

import app.ui.Origin;

public final class ConversationKey implements Route {
    public final String contactId;
    public final Origin origin;

    public ConversationKey(String contactId, Origin origin) {
        jvm.Intrinsics.checkNotNullParameter(contactId, "contactId");
        this.contactId = contactId;
        this.origin = origin;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConversationKey)) {
            return false;
        }
        ConversationKey conversationKey = (ConversationKey) other;
        if (!jvm.Intrinsics.areEqual(this.contactId, conversationKey.contactId)) {
            return false;
        }
        // areEqual treats two null origins as equal and a null against a non-null origin as
        // different.
        if (!jvm.Intrinsics.areEqual(this.origin, conversationKey.origin)) {
            return false;
        }
        return true;
    }

    @Override
    public final String getKey() {
        return "conversation";
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // A null origin contributes 0, so with no origin the hash is contactId.hashCode() * 31,
        // and equal keys always hash equally.
        int hashCode = this.contactId.hashCode() * 31;
        Origin origin = this.origin;
        return hashCode + (origin == null ? 0 : origin.hashCode());
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("Conversation(contactId=");
        sb.append(this.contactId);
        sb.append(", origin=");
        sb.append(this.origin);
        sb.append(")");
        return sb.toString();
    }
}
