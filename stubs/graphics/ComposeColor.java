// Stand-in for androidx.compose.ui.graphics.Color under its R name graphics.ComposeColor (an m3.p_2; value is the packed colour).
package graphics;

public class ComposeColor extends m3.p_2 {
    public final long value;

    public ComposeColor(long value) {
        super(value);
        this.value = value;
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
}
