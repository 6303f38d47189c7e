// Stand-in for androidx.compose.animation.core.AnimateAsStateKt (R name animation.FloatAnimations): animateFloat = animateFloatAsState.
package animation;

public final class FloatAnimations {
    private FloatAnimations() {
    }

    public static runtime.ValueState animateFloat(float targetValue, androidx.compose.animation.core.AnimationSpec animationSpec, String label,
            androidx.compose.runtime.Composer composer, int changed, int mask) {
        return l1.e_2.a(targetValue, animationSpec, label, composer, changed, mask);
    }
}
