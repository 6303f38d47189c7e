// Stand-in for androidx.compose.ui.graphics Color helpers (ColorKt, Color.equals/toString, RectangleShape) under the R name graphics.ColorValues.
package graphics;

public final class ColorValues {
    /** RectangleShape. */
    public static final m3.f0_2 RECTANGLE = m3.g0_2.a;
    public static final int DEFAULT = m3.p_2.i;

    private ColorValues() {
    }

    public static boolean equal(long first, long second) {
        return m3.p_2.c(first, second);
    }

    public static String format(long color) {
        return m3.p_2.i(color);
    }

    /** Color(argb). */
    public static long fromArgb(int argb) {
        return m3.g0_2.d(argb);
    }

    public static long fromRgb(float red, float green, float blue) {
        return m3.g0_2.e(red, green, blue);
    }
}
