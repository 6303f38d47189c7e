// Stand-in for androidx.compose.animation.core.SpringSpec (P name l1.r0_2); the real-named SpringSpec extends it.
package l1;

public class r0_2<T> implements androidx.compose.animation.core.AnimationSpec<T> {
    public final float dampingRatio;
    public final float stiffness;
    public final T visibilityThreshold;

    public r0_2(float dampingRatio, float stiffness, T visibilityThreshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }
}
