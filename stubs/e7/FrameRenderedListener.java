// Stands in for the media3 SynchronousMediaCodecAdapter lambda that forwards MediaCodec frame-rendered calls to the adapter's listener.
package e7;

import android.media.MediaCodec;

import l7.FrameListener;

public final class FrameRenderedListener implements MediaCodec.OnFrameRenderedListener {
    public final Object adapter;
    public final FrameListener listener;
    public final int kind;

    public FrameRenderedListener(Object adapter, FrameListener listener, int kind) {
        this.adapter = adapter;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void onFrameRendered(MediaCodec codec, long presentationTimeUs, long nanoTime) {
        listener.onFrameRendered(adapter, presentationTimeUs, nanoTime);
    }
}
