// Stand-in for androidx.compose.ui.geometry.RoundRectKt (P name vb.ta_2): a(left, top, right, bottom, cornerRadius) = RoundRect with one radius for all four corners.
package vb;

public final class ta_2 {
    private ta_2() {
    }

    public static l3.d_2 a(float left, float top, float right, float bottom, long cornerRadius) {
        return new l3.d_2(left, top, right, bottom, cornerRadius, cornerRadius, cornerRadius, cornerRadius);
    }
}
