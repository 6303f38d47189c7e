/*
 * Looks up positions on a film of messages laid end to end, scanning the items in order for each
 * query. totalDuration is the last item's end, or 0 for an empty list, so an empty film counts as
 * past its end from 0 on. Every element must be a MessageItem, or the casts throw.
 */
package playlist;

import java.util.ArrayList;

/** The messages of a conversation laid end to end; totalDuration is where the last one ends. */
public final class MessageList {
    public final ArrayList items;
    public final double totalDuration;

    public MessageList(ArrayList items) {
        this.items = items;
        this.totalDuration = items.isEmpty() ? 0.0 : ((MessageItem) items.get(items.size() - 1)).end;
    }

    /** The item under seconds, or null past the end (or before 0). */
    public final ItemPosition findItem(double seconds) {
        for (int i = 0; i < this.items.size(); i++) {
            MessageItem item = (MessageItem) this.items.get(i);
            // Start is inclusive and end exclusive, so a time on a boundary belongs to the later
            // item: with items 0–4 and 4–9, 4.0 gives index 1 at 0 seconds.
            if (seconds >= item.start && seconds < item.end) {
                return new ItemPosition(i, item, seconds - item.start);
            }
        }
        return null;
    }

    /** Where the message with this id starts, or null when it is not on the film. */
    public final Double startOf(String id) {
        for (Object item : this.items) {
            // The first item with an equal id wins.
            if (((MessageItem) item).message.id.equals(id)) {
                return ((MessageItem) item).start;
            }
        }
        return null;
    }

    /** True at or past the end of the last message, where the camera is. */
    public final boolean isPastEnd(double seconds) {
        return seconds >= this.totalDuration;
    }
}
