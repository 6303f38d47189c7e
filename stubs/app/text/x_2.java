// Stands in for CameraX androidx.camera.core.impl.CameraConfig (P name; d = its use-case-config-factory option).
package app.text;

public class x_2 extends u0_2 {
    public static final Object d = "camerax.core.camera.useCaseConfigFactory";
}
