// Stand-in for androidx.compose.ui.graphics.LinearGradient: colours (or colour stops), packed start and end offsets.
package androidx.compose.ui.graphics;

/**
 * Unlike Compose's gradient, this one has no tile mode.
 */
public final class LinearGradient extends m3.i0_2 {
    /** A List of boxed colours, or an array of (stop, colour) pairs. */
    public final Object colors;
    public final long start;
    public final long end;

    public LinearGradient(Object colors, long start, long end) {
        this.colors = colors;
        this.start = start;
        this.end = end;
    }
}
