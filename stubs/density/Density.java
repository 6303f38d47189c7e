// Stand-in for androidx.compose.ui.unit.Density under the R name density.Density (an a5.c_2): dpToPx = Dp.toPx().
package density;

public interface Density extends a5.c_2 {
    default float dpToPx(float dp) {
        return z(dp);
    }
}
