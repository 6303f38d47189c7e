// Stand-in for androidx.compose.ui.graphics.Brush.Companion.verticalGradient under the R name gradients.Gradients.
package gradients;

public final class Gradients {
    private Gradients() {
    }

    /** verticalGradient$default(colorStops, startY, endY, mask). */
    public static androidx.compose.ui.graphics.LinearGradient vertical(Object[] colorStops, float startY, float endY, int mask) {
        return wd.a_2.r(colorStops, startY, endY, mask);
    }
}
