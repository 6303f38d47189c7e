/*
 * Immutable; end is computed once as start + duration, so an item from 12.5 lasting 4 seconds ends
 * at 16.5, where the next item laid end to end begins.
 */
package playlist;

import co.syvara.kindred.data.Message;

/** One message laid on the film: it plays from start for duration seconds. */
public final class MessageItem {
    public final Message message;
    public final double start;
    public final double duration;
    public final double end;

    public MessageItem(Message message, double start, double duration) {
        this.message = message;
        this.start = start;
        this.duration = duration;
        this.end = start + duration;
    }
}
