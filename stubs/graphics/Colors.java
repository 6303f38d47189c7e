// Stand-in for androidx.compose.ui.graphics.ColorKt under the R name graphics.Colors (app.ui2.GlowDrawer): fromArgb = Color(long); hands on to ColorConversions.
package graphics;

public final class Colors {
    private Colors() {
    }

    public static long fromArgb(long argb) {
        return ColorConversions.fromArgb(argb);
    }
}
