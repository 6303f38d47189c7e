// Stand-in for androidx.compose.ui.graphics.RadialGradient: colours (or colour stops), packed centre and radius.
package androidx.compose.ui.graphics;

/**
 * Unlike Compose's gradient, this one has no tile mode.
 */
public final class RadialGradient extends m3.i0_2 {
    /** A List of boxed colours, or an array of (stop, colour) pairs. */
    public final Object colors;
    public final long center;
    public final float radius;

    public RadialGradient(Object colors, long center, float radius) {
        this.colors = colors;
        this.center = center;
        this.radius = radius;
    }
}
