// Stand-in for androidx.compose.animation.EnterExitTransitionKt (P name k1.i0_2): b = fadeIn, c = fadeOut, a = scaleIn, d = scaleOut (mask bit 0 = the default spring).
package k1;

import androidx.compose.animation.core.AnimationSpec;

public final class i0_2 {
    private static final AnimationSpec DEFAULT_SPEC = new androidx.compose.animation.core.SpringSpec(1.0f, 400.0f, null);

    private i0_2() {
    }

    public static n0_2 b(AnimationSpec animationSpec, int mask) {
        // Keeps only the spec as fade; the real fadeIn stores Fade(initialAlpha, spec), with alpha
        // defaulting to 0.
        return new n0_2(new z0_2((mask & 1) != 0 ? DEFAULT_SPEC : animationSpec, null, null, null, null, 0));
    }

    public static o0_2 c(AnimationSpec animationSpec, int mask) {
        return new o0_2(new z0_2((mask & 1) != 0 ? DEFAULT_SPEC : animationSpec, null, null, null, null, 0));
    }

    /** scaleIn(animationSpec): mask bit 0 = the default spring; the initial scale and origin are left at their defaults. */
    public static n0_2 a(AnimationSpec animationSpec, int mask) {
        return new n0_2(new z0_2(null, null, null, (mask & 1) != 0 ? DEFAULT_SPEC : animationSpec, null, 0));
    }

    /** scaleOut(animationSpec): mask bit 0 = the default spring; the target scale and origin are left at their defaults. */
    public static o0_2 d(AnimationSpec animationSpec, int mask) {
        return new o0_2(new z0_2(null, null, null, (mask & 1) != 0 ? DEFAULT_SPEC : animationSpec, null, 0));
    }
}
