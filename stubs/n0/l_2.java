// Stands in for CameraX androidx.camera.core.processing.SurfaceEdge (P name; g = stream spec, c = has camera transform, j = has consumer, l = its settable surface, b = checkNotClosed).
package n0;

public class l_2 {
    public e0.o_2 g;
    public boolean c;
    public boolean j;
    public k_2 l;
    public boolean closed;

    public void b() {
        if (closed) {
            throw new IllegalStateException("Edge is already closed.");
        }
    }
}
