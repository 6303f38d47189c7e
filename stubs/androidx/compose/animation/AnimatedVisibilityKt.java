// Stand-in for androidx.compose.animation.AnimatedVisibilityKt under its real name (an ...animation.b_2).
package androidx.compose.animation;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

public final class AnimatedVisibilityKt extends b_2 {
    private AnimatedVisibilityKt() {
    }

    public static void AnimatedVisibility(boolean visible, androidx.compose.ui.Modifier modifier, k1.n0_2 enter, k1.o0_2 exit, String label,
            Function3 content, Composer composer, int changed, int mask) {
        b(visible, modifier, enter, exit, label, content, composer, changed, mask);
    }
}
