// Stand-in for androidx.compose.ui.graphics.ColorMatrixColorFilter under its R name graphics.MatrixFilter: the native filter and its 4x5 matrix.
package graphics;

public class MatrixFilter extends androidx.compose.ui.graphics.ColorFilter {
    public float[] matrix;

    public MatrixFilter(android.graphics.ColorFilter nativeColorFilter) {
        super(nativeColorFilter);
    }
}
