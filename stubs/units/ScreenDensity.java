// Stand-in for androidx.compose.ui.unit.Density under the R name units.ScreenDensity (an a5.c_2).
package units;

public interface ScreenDensity extends a5.c_2 {
    /** Int.toDp(). */
    default float toDp(int px) {
        return px / b();
    }
}
