// Stands in for CameraX androidx.camera.camera2.internal.CaptureSession (P name; b = its state).
package r;

public class n0_2 {
    public int state;

    public int b() {
        return state;
    }
}
