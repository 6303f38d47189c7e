// Stands in for CameraX androidx.camera.core.impl.DeferrableSurface.SurfaceClosedException (P name; V = the closed surface).
package app.text;

public class x0_2 extends Exception {
    public final y0 V;

    public x0_2(String message, y0 surface) {
        super(message);
        this.V = surface;
    }
}
