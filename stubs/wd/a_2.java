// Stand-in for androidx.compose.ui.graphics.Brush.Companion (P name wd.a_2): the gradient factories.
package wd;

import androidx.compose.ui.graphics.LinearGradient;
import androidx.compose.ui.graphics.RadialGradient;

public final class a_2 {
    /** Offset.Unspecified. */
    private static final long UNSPECIFIED_OFFSET = 0x7FC000007FC00000L;

    private a_2() {
    }

    private static long offset(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    /** radialGradient$default(colors, center, radius, mask): bit 1 defaults the centre, bit 2 the radius. */
    public static RadialGradient l(java.util.List colors, long center, float radius, int mask) {
        return new RadialGradient(colors, (mask & 2) != 0 ? UNSPECIFIED_OFFSET : center, (mask & 4) != 0 ? Float.POSITIVE_INFINITY : radius);
    }

    /** verticalGradient$default(colorStops, startY, endY, mask): bit 1 defaults startY to 0, bit 2 endY to infinity. */
    public static LinearGradient r(Object[] colorStops, float startY, float endY, int mask) {
        float top = (mask & 2) != 0 ? 0.0f : startY;
        float bottom = (mask & 4) != 0 ? Float.POSITIVE_INFINITY : endY;
        return new LinearGradient(colorStops, offset(0.0f, top), offset(0.0f, bottom));
    }
}
