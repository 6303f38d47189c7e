// Stands in for CameraX androidx.camera.core.processing.concurrent.DualOutConfig (P name; a = primary, b = secondary OutConfig).
package o0;

public class a_2 {
    public e0.l_2 a;
    public e0.l_2 b;
}
