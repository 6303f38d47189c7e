/*
 * Reads only the last element of the list, so the list must be in time order for the result to
 * reflect the latest message.
 */
package status;

import app.state.MessageStatus;
import bubble.BubbleState;
import co.syvara.kindred.data.Message;

import java.util.List;

/**
 * Whose turn a contact's card shows, from the contact's messages in time order (the last one
 * decides).
 */
public final class StatusResolver {
    private StatusResolver() {
    }

    /**
     * The last message ours: Waiting for their answer. Theirs and not yet watched: New. Theirs and
     * watched, or no message yet: YourTurn.
     */
    public static BubbleState uploadStatusOf(List messages) {
        if (messages.isEmpty()) {
            return BubbleState.YourTurn;
        }
        Message last = (Message) messages.get(messages.size() - 1);
        if (last.outgoing) {
            return BubbleState.Waiting;
        }
        // Any status other than Seen, including null, counts as not yet watched and gives New.
        return last.status == MessageStatus.Seen ? BubbleState.YourTurn : BubbleState.New;
    }
}
