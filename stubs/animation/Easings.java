// Stand-in for androidx.compose.animation.core.EasingKt (R name animation.Easings).
package animation;

public final class Easings {
    /** LinearEasing. */
    public static final easing.Easing linear = fraction -> fraction;

    private Easings() {
    }
}
