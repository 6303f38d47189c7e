/*
 * Picks a channel implementation from a requested capacity and overflow policy. A bit mask is
 * applied first and can reset either argument to its default.
 */
package app.audio;

import me.BufferOverflow;
import me.BufferedChannel;
import app.audio.Channel;
import me.ChannelDefaults;
import me.ConflatedChannel;

public abstract class ChannelKt {
    /**
     * Bit 1 of the mask forces capacity 0 and bit 2 forces SUSPEND, so createChannel(5, 2,
     * DROP_OLDEST) yields BufferedChannel(5). For capacities outside the special values, SUSPEND
     * gives a BufferedChannel and any other policy gives a ConflatedChannel of that capacity.
     */
    public static BufferedChannel createChannel(int capacity, int onBufferOverflow, BufferOverflow onBufferOverflow2) {
        if ((onBufferOverflow & 1) != 0) {
            capacity = 0;
        }
        if ((onBufferOverflow & 2) != 0) {
            onBufferOverflow2 = BufferOverflow.SUSPEND;
        }
        // Capacity -2 with SUSPEND uses ChannelDefaults.DEFAULT_CAPACITY. With any other policy it
        // becomes a one-slot ConflatedChannel with that policy.
        if (capacity != -2) {
            if (capacity != -1) {
                if (capacity != 0) {
                    // Integer.MAX_VALUE returns BufferedChannel(Integer.MAX_VALUE) whatever the
                    // policy is.
                    if (capacity != Integer.MAX_VALUE) {
                        if (onBufferOverflow2 == BufferOverflow.SUSPEND) {
                            return new BufferedChannel(capacity);
                        }
                        return new ConflatedChannel(capacity, onBufferOverflow2);
                    } else {
                        return new BufferedChannel(Integer.MAX_VALUE);
                    }
                } else if (onBufferOverflow2 == BufferOverflow.SUSPEND) {
                    return new BufferedChannel(0);
                } else {
                    return new ConflatedChannel(1, onBufferOverflow2);
                }
            } else if (onBufferOverflow2 == BufferOverflow.SUSPEND) {
                // Capacity -1 accepts only SUSPEND, which is turned into a one-slot DROP_OLDEST
                // channel. Any other policy throws IllegalArgumentException.
                return new ConflatedChannel(1, BufferOverflow.DROP_OLDEST);
            } else {
                throw new IllegalArgumentException("CONFLATED capacity cannot be used with non-default onBufferOverflow");
            }
        } else if (onBufferOverflow2 == BufferOverflow.SUSPEND) {
            Object empty = BufferedChannel.EMPTY;
            Channel.Factory.getClass();
            return new BufferedChannel(ChannelDefaults.DEFAULT_CAPACITY);
        } else {
            return new ConflatedChannel(1, onBufferOverflow2);
        }
    }
}
