// Stand-in for androidx.compose.ui.graphics.Brush.Companion.verticalGradient under the R name gradients.Gradients.
package gradients;

public final class Gradients {
    private Gradients() {
    }

    /** verticalGradient$default(colorStops, startY, endY, mask). */
    public static androidx.compose.ui.graphics.LinearGradient vertical(Object[] colorStops, float startY, float endY, int mask) {
        return wd.a_2.r(colorStops, startY, endY, mask);
    }

    /** verticalGradient(colors): from y 0 to infinity. */
    public static androidx.compose.ui.graphics.LinearGradient vertical(java.util.List colors) {
        return new androidx.compose.ui.graphics.LinearGradient(colors, 0L, ((long) Float.floatToRawIntBits(Float.POSITIVE_INFINITY)) & 0xFFFFFFFFL);
    }
}
