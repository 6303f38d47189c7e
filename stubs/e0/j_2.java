// Stands in for CameraX androidx.camera.core.impl.EncoderProfilesProxy.VideoProfileProxy (P name; b = media type, a = resolution).
package e0;

import android.util.Size;

public class j_2 {
    public String b;
    public Size resolution;

    public Size a() {
        return resolution;
    }
}
