// Stand-in for androidx.compose.ui.graphics.ColorKt under the R name graphics.ColorFactory: rgb = Color(red, green, blue), as m3.g0_2.e.
package graphics;

public final class ColorFactory {
    private ColorFactory() {
    }

    public static long rgb(float red, float green, float blue) {
        return m3.g0_2.e(red, green, blue);
    }
}
