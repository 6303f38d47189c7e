// Stands in for CameraX androidx.camera.video.internal.encoder.EncoderImpl: the encoder object every encoder name above refers to. It encodes nothing.
package b1;

import android.media.MediaFormat;

public class BufferSource implements RecordingSource, app.encoder.RecordingSource {
    public Object config;
    public MediaFormat mediaFormat;

    /** No codec runs behind the stand-in encoder. */
    public void startEncoding() {
    }

    /** No codec runs behind the stand-in encoder. */
    public void pauseEncoding() {
    }
}
