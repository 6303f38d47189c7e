// Stand-in for androidx.compose.animation.core.EasingKt (P name l1.x_2): a = FastOutSlowInEasing.
package l1;

public final class x_2 {
    public static final animation.CubicEasing a = new animation.CubicEasing(0.4f, 0.0f, 0.2f, 1.0f);

    private x_2() {
    }
}
