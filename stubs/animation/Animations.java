// Stand-in for androidx.compose.animation.core's AnimatableKt / AnimationSpecKt / InfiniteTransitionKt (R name animation.Animations); the same work as l1.d_2.
package animation;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.InfiniteRepeatableSpec;
import androidx.compose.runtime.Composer;

public final class Animations {
    private Animations() {
    }

    public static InfiniteTransition infiniteTransition(String label, Composer composer, int changed) {
        return (InfiniteTransition) l1.d_2.l(label, composer, changed);
    }

    public static TransitionState animateFloat(l1.f0_2 transition, float targetValue, AnimationSpec animationSpec, String label,
            Composer composer, int changed, int mask) {
        return (TransitionState) l1.d_2.e(transition, targetValue, animationSpec, label, composer, changed, mask);
    }

    public static InfiniteRepeatableSpec infiniteRepeatable(AnimationSpec animation, int mask) {
        return l1.d_2.k(animation, mask);
    }

    public static l1.n1_2 tween(int durationMillis, int mask, l1.s_2 easing) {
        return l1.d_2.n(durationMillis, mask, easing);
    }

    public static Object animatable(float initialValue) {
        return l1.d_2.a(initialValue);
    }
}
