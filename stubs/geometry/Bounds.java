// Stand-in for androidx.compose.ui.geometry.Rect under its R name geometry.Bounds (an l3.Bounds, so an l3.c_2).
package geometry;

public class Bounds extends l3.Bounds {
    /** Rect.Zero. */
    public static final Bounds ZERO = new Bounds(0.0f, 0.0f, 0.0f, 0.0f);

    public Bounds(float left, float top, float right, float bottom) {
        super(left, top, right, bottom);
    }
}
