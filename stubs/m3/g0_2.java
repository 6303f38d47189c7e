// Stand-in for the androidx.compose.ui.graphics top-level functions (P name m3.g0_2): ColorKt, RectangleShapeKt, TransformOriginKt, RectHelper.
package m3;

public final class g0_2 {
    /** RectangleShape. */
    public static final f0_2 a = new f0_2();

    private g0_2() {
    }

    /** Color(argb). */
    public static long d(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }

    private static int channel(float v) {
        return (int) (Math.max(0.0f, Math.min(1.0f, v)) * 255.0f + 0.5f);
    }

    /** Color(red, green, blue) with alpha 1 in sRGB. */
    public static long e(float red, float green, float blue) {
        return d(0xFF000000L | (channel(red) << 16) | (channel(green) << 8) | channel(blue));
    }

    /** lerp(start, stop, fraction), per sRGB component. */
    public static long p(long start, long stop, float fraction) {
        // Compose interpolates in the Oklab colour space, so a midpoint here differs from the
        // library's; for example, halfway from black to white gives a different grey.
        float a = p_2.d(start) + (p_2.d(stop) - p_2.d(start)) * fraction;
        float r = p_2.h(start) + (p_2.h(stop) - p_2.h(start)) * fraction;
        float g = p_2.g(start) + (p_2.g(stop) - p_2.g(start)) * fraction;
        float b = p_2.e(start) + (p_2.e(stop) - p_2.e(start)) * fraction;
        return d(((long) channel(a) << 24) | (channel(r) << 16) | (channel(g) << 8) | channel(b));
    }

    /** TransformOrigin(pivotFractionX, pivotFractionY): x in the high, y in the low 32 bits. */
    public static long i(float pivotX, float pivotY) {
        return ((long) Float.floatToRawIntBits(pivotX) << 32) | (Float.floatToRawIntBits(pivotY) & 0xFFFFFFFFL);
    }

    /** RectF.toComposeRect(). */
    public static l3.c_2 B(android.graphics.RectF rect) {
        return new l3.c_2(rect.left, rect.top, rect.right, rect.bottom);
    }
}
