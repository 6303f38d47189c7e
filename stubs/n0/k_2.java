// Stands in for CameraX androidx.camera.core.processing.SurfaceEdge.SettableSurface (P name; c = getSurface future, p = its completer).
package n0;

import lc.FutureSource;

public class k_2 extends app.text.y0 {
    private final FutureSource surface = new FutureSource();
    public Object p;

    /** The surface arrives when a camera provides one; the stand-in has none, so the future stays pending. */
    public FutureSource c() {
        return surface;
    }
}
