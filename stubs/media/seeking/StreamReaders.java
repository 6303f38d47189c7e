// Stand-in for media3's CeaUtil (androidx.media3.extractor): hands SEI caption payloads to the track outputs; there are no outputs to feed here.
package media.seeking;

import media.util.ParsableBytes;

/**
 * Both methods write nothing, unlike CeaUtil, which feeds each output.
 */
public final class StreamReaders {
    public static void consumeMessage(long presentationTimeUs, ParsableBytes seiBuffer, Object[] outputs) {
    }

    public static void consumeData(long presentationTimeUs, ParsableBytes ccDataBuffer, Object[] outputs) {
    }
}
