// Stand-in for androidx.compose.animation.core's unspecified-offset vector (R name l2.NoOffset): unspecified = AnimationVector2D(NaN, NaN).
package l2;

public final class NoOffset {
    public static final l1.Offset unspecified = new l1.Offset(Float.NaN, Float.NaN);

    private NoOffset() {
    }
}
