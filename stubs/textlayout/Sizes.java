// Stand-in for androidx.compose.ui.unit.IntSize.Zero under the R name textlayout.Sizes.
package textlayout;

public final class Sizes {
    /** IntSize.Zero (packed). */
    public static final long ZERO = 0L;

    private Sizes() {
    }
}
