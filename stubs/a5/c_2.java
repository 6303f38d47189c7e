// Stand-in for androidx.compose.ui.unit.Density (P name a5.c_2).
package a5;

public interface c_2 {
    /** density. */
    float b();

    /** Dp.toPx(). */
    default float z(float dp) {
        return dp * b();
    }

    /** Dp.roundToPx(). */
    default int S(float dp) {
        return Math.round(z(dp));
    }

    /** Float.toDp(): pixels to dp. */
    default float y0(float px) {
        return px / b();
    }
}
