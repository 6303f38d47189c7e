// Stand-in for androidx.compose.ui.graphics.Color's channel getters and copy(alpha) under the R name graphics.ColorOps, as m3.p_2.
package graphics;

public final class ColorOps {
    private ColorOps() {
    }

    public static float red(long color) {
        return m3.p_2.h(color);
    }

    public static float green(long color) {
        return m3.p_2.g(color);
    }

    public static float blue(long color) {
        return m3.p_2.e(color);
    }

    public static long withAlpha(long color, float alpha) {
        return m3.p_2.b(color, alpha);
    }
}
