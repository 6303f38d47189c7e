// Stands in for CameraX androidx.camera.video.internal.encoder.VideoEncoderInfo (P name; c = supported bitrate range).
package b1;

import android.util.Range;

public interface i0_2 {
    Range c();
}
