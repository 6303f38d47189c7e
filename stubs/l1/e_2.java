// Stand-in for androidx.compose.animation.core.AnimateAsStateKt (P name l1.e_2): a = animateFloatAsState.
// No frames run: the state holds the target at once (a finished animation).
package l1;

import androidx.compose.runtime.Composer;

public final class e_2 {
    private e_2() {
    }

    public static t2.n2 a(float targetValue, androidx.compose.animation.core.AnimationSpec animationSpec, String label, Composer composer,
            int changed, int mask) {
        Object state = composer.rememberedValue();
        if (state == Composer.Empty) {
            state = new androidx.compose.runtime.SnapshotMutableStateImpl(Float.valueOf(targetValue));
            composer.updateRememberedValue(state);
        }
        ((androidx.compose.runtime.MutableState) state).setValue(Float.valueOf(targetValue));
        return (t2.n2) state;
    }
}
