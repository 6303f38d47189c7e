// Stand-in for androidx.compose.animation.core's AnimatableKt / AnimationSpecKt / InfiniteTransitionKt (P name l1.d_2):
// a = Animatable(float), n = tween, m = spring, k = infiniteRepeatable, l = rememberInfiniteTransition, e = animateFloat.
// A set mask bit means that parameter was left at its default. No frames run: animations hold their values.
package l1;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.InfiniteRepeatableSpec;
import androidx.compose.animation.core.SpringSpec;
import androidx.compose.runtime.Composer;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class d_2 {
    private d_2() {
    }

    public static c_2 a(float initialValue) {
        return new androidx.compose.animation.core.Animatable(Float.valueOf(initialValue));
    }

    /** tween(durationMillis, easing): mask bit 2 = FastOutSlowInEasing. */
    public static n1_2 n(int durationMillis, int mask, s_2 easing) {
        return new n1_2(durationMillis, 0, (mask & 4) != 0 ? x_2.a : easing);
    }

    /** spring(dampingRatio, stiffness, visibilityThreshold): mask bit 0 = damping 1, bit 1 = stiffness 1500, bit 2 = no threshold. */
    public static r0_2 m(float dampingRatio, float stiffness, Object visibilityThreshold, int mask) {
        return new SpringSpec((mask & 1) != 0 ? 1.0f : dampingRatio, (mask & 2) != 0 ? 1500.0f : stiffness,
                (mask & 4) != 0 ? null : visibilityThreshold);
    }

    public static InfiniteRepeatableSpec k(AnimationSpec animation, int mask) {
        return new InfiniteRepeatableSpec(animation);
    }

    public static f0_2 l(String label, Composer composer, int changed) {
        // Never calls the transition's run step, which Compose's rememberInfiniteTransition starts
        // here, so b stays false.
        Object transition = composer.rememberedValue();
        if (transition == Composer.Empty) {
            transition = new animation.InfiniteTransition(label);
            composer.updateRememberedValue(transition);
        }
        return (f0_2) transition;
    }

    /** animateFloat(initialValue 0, targetValue, animationSpec, label): the value stays at the initial 0. */
    public static d0_2 e(f0_2 transition, float targetValue, AnimationSpec animationSpec, String label, Composer composer, int changed, int mask) {
        // Later calls return the remembered state untouched, even when targetValue or
        // animationSpec change; Compose's animateFloat updates the running animation with the new
        // values on each composition.
        Object state = composer.rememberedValue();
        if (state == Composer.Empty) {
            state = new animation.TransitionState(Float.valueOf(0.0f));
            composer.updateRememberedValue(state);
        }
        return (d0_2) state;
    }
}
