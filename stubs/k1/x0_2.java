// Stand-in for androidx.compose.animation.Slide (P name k1.x0_2): slideOffset (IntSize -> IntOffset) and its spec.
package k1;

public final class x0_2 {
    public final kotlin.jvm.functions.Function1 slideOffset;
    public final androidx.compose.animation.core.AnimationSpec animationSpec;

    public x0_2(kotlin.jvm.functions.Function1 slideOffset, androidx.compose.animation.core.AnimationSpec animationSpec) {
        this.slideOffset = slideOffset;
        this.animationSpec = animationSpec;
    }
}
