// Stands in for CameraX androidx.camera.core.impl.EncoderProfilesProxy (P name; d = default duration, a = recommended file format, b = audio profiles, c = video profiles).
package app.text;

import java.util.List;

public interface c1_2 {
    int d();

    int a();

    List b();

    List c();
}
