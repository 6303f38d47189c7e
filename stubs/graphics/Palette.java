// Stand-in for androidx.compose.ui.graphics.Color.Companion under the R name graphics.Palette (app.ui2.GlowDrawer): TINT = Color.Gray
// (drawn with the Saturation blend, where only its zero saturation counts), SHADE = Color.Black.
package graphics;

public final class Palette {
    public static final long TINT = ColorConversions.fromArgb(0xFF888888L);
    public static final long SHADE = m3.p_2.b;

    private Palette() {
    }
}
