// Stand-in for androidx.compose.ui.graphics.ColorKt.Color(long) under the R name graphics.ColorConversions.
package graphics;

public final class ColorConversions {
    private ColorConversions() {
    }

    public static long fromArgb(long argb) {
        return m3.g0_2.d(argb);
    }
}
