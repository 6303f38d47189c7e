// P naming of kotlinx.coroutines.channels.ChannelKt: a is Channel(capacity) with the other arguments left at their defaults, returning the real channel.
package xb;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

@SuppressWarnings("rawtypes")
public final class n6_2 {
    private n6_2() {
    }

    public static Channel a(int capacity, int defaults, Object unused) {
        if ((defaults & 1) != 0) {
            capacity = Channel.RENDEZVOUS;
        }
        return ChannelKt.Channel(capacity, BufferOverflow.SUSPEND, null);
    }
}
