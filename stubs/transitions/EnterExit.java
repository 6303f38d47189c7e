// Stand-in for androidx.compose.animation.EnterExitTransitionKt under the R name transitions.EnterExit: fadeIn, fadeOut (the same work as k1.i0_2).
package transitions;

import androidx.compose.animation.core.AnimationSpec;

public final class EnterExit {
    private EnterExit() {
    }

    public static k1.n0_2 fadeIn(AnimationSpec animationSpec, int mask) {
        return k1.i0_2.b(animationSpec, mask);
    }

    public static k1.o0_2 fadeOut(AnimationSpec animationSpec, int mask) {
        return k1.i0_2.c(animationSpec, mask);
    }
}
