// Stand-in for androidx.compose.ui.graphics.Color under its R name graphics.Color (a graphics.ComposeColor, so an m3.p_2).
package graphics;

public class Color extends ComposeColor {
    public Color(long value) {
        super(value);
    }

    /** Color.Transparent and Color.Black (packed). */
    public static final long TRANSPARENT = m3.p_2.g;
    public static final long BLACK = m3.p_2.b;

    /** copy(alpha = alpha). */
    public static long withAlpha(long color, float alpha) {
        return m3.p_2.b(color, alpha);
    }
}
