// Stand-in for androidx.compose.animation.core.AnimationSpecKt (R name animation.AnimationSpecs): tween; the same work as l1.d_2.
package animation;

public final class AnimationSpecs {
    private AnimationSpecs() {
    }

    /** tween(durationMillis, easing): mask bit 2 = FastOutSlowInEasing. */
    public static l1.n1_2 tween(int durationMillis, int mask, l1.s_2 easing) {
        return l1.d_2.n(durationMillis, mask, easing);
    }
}
