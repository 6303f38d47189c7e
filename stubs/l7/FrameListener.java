// Stand-in for media3's MediaCodecAdapter.OnFrameRenderedListener (androidx.media3.exoplayer.mediacodec).
package l7;

public interface FrameListener {
    void onFrameRendered(Object codec, long presentationTimeUs, long nanoTime);
}
