// Stands in for CameraX androidx.camera.core.impl.EncoderProfilesProvider (P name; m = getAll, p = hasProfile).
package app.text;

public interface b1_2 {
    c1_2 m(int quality);

    boolean p(int quality);
}
