// Stand-in for androidx.compose.animation.core.AnimateAsStateKt (R name animation.FloatAnimation): animate = animateFloatAsState.
package animation;

public final class FloatAnimation {
    private FloatAnimation() {
    }

    public static runtime.State animate(float targetValue, androidx.compose.animation.core.AnimationSpec animationSpec, String label,
            androidx.compose.runtime.Composer composer, int changed, int mask) {
        return (runtime.State) l1.e_2.a(targetValue, animationSpec, label, composer, changed, mask);
    }
}
