// Stand-in for androidx.compose.animation.AnimatedContentKt under its real name (an ...animation.a_2).
package androidx.compose.animation;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class AnimatedContentKt extends a_2 {
    private AnimatedContentKt() {
    }

    public static void AnimatedContent(Object targetState, androidx.compose.ui.Modifier modifier, Function1 transitionSpec,
            f3.h_2 contentAlignment, String label, Function1 contentKey, Function4 content, Composer composer, int changed, int mask) {
        a(targetState, modifier, transitionSpec, contentAlignment, label, contentKey, content, composer, changed, mask);
    }
}
