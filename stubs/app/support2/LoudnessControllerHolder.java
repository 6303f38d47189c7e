// Stands in for media3's loudness codec controller wrapper (androidx.media3.exoplayer.audio.LoudnessCodecController): the platform controller and the codecs registered with it.
package app.support2;

import android.media.LoudnessCodecController;
import android.media.MediaCodec;

import java.util.HashSet;

public class LoudnessControllerHolder {
    public Object controller;
    public final HashSet codecs = new HashSet();

    public void unregisterCodec(MediaCodec codec) {
        if (codecs.remove(codec) && controller != null) {
            ((LoudnessCodecController) controller).removeMediaCodec(codec);
        }
    }
}
