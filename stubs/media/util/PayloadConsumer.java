// Stand-in for media3's ReorderingSeiMessageQueue.SeiConsumer (androidx.media3.container).
package media.util;

public interface PayloadConsumer {
    void consume(long presentationTimeUs, ParsableBytes seiBuffer);
}
