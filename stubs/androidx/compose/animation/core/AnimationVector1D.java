// Stand-in for androidx.compose.animation.core.AnimationVector1D: one float.
package androidx.compose.animation.core;

public class AnimationVector1D extends AnimationVector {
    public final float value;

    public AnimationVector1D(float value) {
        this.value = value;
    }
}
