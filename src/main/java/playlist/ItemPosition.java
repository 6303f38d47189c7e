/*
 * Produced by MessageList.findItem, with seconds measured from the item's start, so it lies from 0
 * up to but not including the item's duration.
 */
package playlist;

/**
 * A point of the film: the item at index, and seconds into that item.
 */
public final class ItemPosition {
    public final int index;
    public final MessageItem item;
    public final double seconds;

    public ItemPosition(int index, MessageItem item, double seconds) {
        this.index = index;
        this.item = item;
        this.seconds = seconds;
    }
}
