// Stand-in for androidx.compose.animation.core.AnimationSpecKt (R name app.anim.AnimationSpecs): spring(dampingRatio, stiffness).
package app.anim;

import androidx.compose.animation.core.SpringSpec;

public final class AnimationSpecs {
    private AnimationSpecs() {
    }

    public static SpringSpec<Float> spring(float dampingRatio, float stiffness) {
        return new SpringSpec<>(dampingRatio, stiffness, null);
    }
}
