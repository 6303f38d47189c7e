// Stand-in for androidx.compose.ui.graphics.Brush.Companion gradient factories under the R name brushes.Brushes.
package brushes;

import androidx.compose.ui.graphics.LinearGradient;
import androidx.compose.ui.graphics.RadialGradient;

public final class Brushes {
    private Brushes() {
    }

    private static long offset(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    /** radialGradient$default(colors, center, radius, mask): bit 3 defaults the tile mode. */
    public static RadialGradient radialGradient(java.util.List colors, long center, float radius, int mask) {
        // The mask is not read, so center and radius are passed on as given; Compose's $default
        // puts in Offset.Unspecified and an infinite radius when their mask bits are set.
        return new RadialGradient(colors, center, radius);
    }

    /** radialGradient(colorStops, center, radius). */
    public static RadialGradient radialGradientOf(Object[] colorStops, long center, float radius) {
        return new RadialGradient(colorStops, center, radius);
    }

    /** horizontalGradient(colorStops, startX, endX). */
    public static LinearGradient horizontalGradient(Object[] colorStops, float startX, float endX) {
        return new LinearGradient(colorStops, offset(startX, 0.0f), offset(endX, 0.0f));
    }

    /** verticalGradient(colors): the colours spread evenly from the top to the bottom. */
    public static LinearGradient verticalGradient(java.util.List colors) {
        return new LinearGradient(colors, offset(0.0f, 0.0f), offset(0.0f, Float.POSITIVE_INFINITY));
    }

    /** verticalGradient$default(colorStops, startY, endY, mask): bit 3 defaults the tile mode. */
    public static LinearGradient verticalGradient(Object[] colorStops, float startY, float endY, int mask) {
        return new LinearGradient(colorStops, offset(0.0f, startY), offset(0.0f, endY));
    }
}
