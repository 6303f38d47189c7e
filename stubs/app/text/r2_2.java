// Stands in for CameraX androidx.camera.core.impl.SurfaceConfig (P name).
package app.text;

public class r2_2 {
}
