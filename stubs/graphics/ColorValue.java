// Stand-in for androidx.compose.ui.graphics.Color under its R name graphics.ColorValue: the most derived Color alias (a graphics.Color, ComposeColor and m3.p_2).
package graphics;

public class ColorValue extends Color {
    public static final long BLACK = m3.p_2.b;
    public static final long TRANSPARENT = m3.p_2.g;
    /** Color.Transparent. */
    public static final long PRESET_COLOR = m3.p_2.g;

    public ColorValue(long value) {
        super(value);
    }
}
