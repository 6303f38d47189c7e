// Stand-in for androidx.compose.animation.core.SpringSpec (the object spring() builds; also an l1.r0_2).
package androidx.compose.animation.core;

public class SpringSpec<T> extends l1.r0_2<T> {
    public SpringSpec(float dampingRatio, float stiffness, T visibilityThreshold) {
        super(dampingRatio, stiffness, visibilityThreshold);
    }
}
