// Stand-in for androidx.compose.animation.core.AnimateAsStateKt under the R name animation.AnimateAsState: animateFloat = animateFloatAsState (l1.e_2.a).
package animation;

public final class AnimateAsState {
    private AnimateAsState() {
    }

    public static runtime.State animateFloat(float targetValue, androidx.compose.animation.core.AnimationSpec animationSpec, String label,
            androidx.compose.runtime.Composer composer, int changed, int mask) {
        return (runtime.State) l1.e_2.a(targetValue, animationSpec, label, composer, changed, mask);
    }
}
