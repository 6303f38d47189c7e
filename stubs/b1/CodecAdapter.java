// Stands in for media3 androidx.media3.exoplayer.mediacodec.MediaCodecAdapter (the calls the synchronous adapter implements).
package b1;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Bundle;
import android.os.Handler;
import android.view.Surface;

import java.nio.ByteBuffer;

public interface CodecAdapter {
    void release();

    void queueInputBuffer(int index, int size, int flags, long presentationTimeUs);

    void queueSecureInputBuffer(int index, x6.SampleCrypto cryptoInfo, long presentationTimeUs, int flags);

    void setParameters(Bundle parameters);

    int dequeueOutputBufferIndex(MediaCodec.BufferInfo info);

    void flush();

    void setOnFrameRenderedListener(l7.FrameListener listener, Handler handler);

    void releaseOutputBuffer(int index);

    void setVideoScalingMode(int mode);

    MediaFormat getOutputFormat();

    void detachOutputSurface();

    ByteBuffer getInputBuffer(int index);

    void setOutputSurface(Surface surface);

    ByteBuffer getOutputBuffer(int index);

    void renderOutputBuffer(int index, long renderTimeNs);

    int dequeueInputBufferIndex();
}
