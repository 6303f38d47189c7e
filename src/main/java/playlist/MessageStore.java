/*
 * Answers questions about a screen state against one fixed MessageList: which message its position
 * falls on, and whether it lies at or past the end. update stores the record in current before
 * answering. current stays null until the first update.
 */
package playlist;

import co.syvara.kindred.data.Message;

/**
 * The film cursor: which message a screen state points at, and whether it points at the camera.
 */
public final class MessageStore {
    public final MessageList list;
    public MessageRecord current;
    /** When set, the recording bar shows at the camera only while recording (ConversationInputContent). Nothing sets it. */
    public boolean strictMode;

    public MessageStore(MessageList list) {
        this.list = list;
    }

    /** Takes the screen state of this composition; true while it points at the camera. */
    public final boolean update(MessageRecord record) {
        this.current = record;
        // At a position equal to the total duration this is already true, because isPastEnd uses
        // >=.
        return isCapturing(record);
    }

    /** The message under the record's position, or null at the camera. */
    public final Message messageFor(MessageRecord record) {
        ItemPosition position = this.list.findItem(record.position);
        return position != null ? position.item.message : null;
    }

    /** True while the position is past the last message, where the camera shows. */
    public final boolean isCapturing(MessageRecord record) {
        return this.list.isPastEnd(record.position);
    }
}
