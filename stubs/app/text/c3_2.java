// Stands in for CameraX androidx.camera.core.impl.UseCaseConfigFactory (P name; a = EMPTY_INSTANCE).
package app.text;

public class c3_2 {
    public static final c3_2 a = new c3_2();
}
