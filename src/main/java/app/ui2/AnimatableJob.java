/*
 * A two-argument suspend lambda with a resumable state machine. h creates a fresh copy through k
 * for the given continuation and runs n, which branches on label. The first pass starts animateTo
 * on the captured animatable; if that suspends, the later resume lands in label 1 and only checks
 * the result.
 */
package app.ui2;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.SpringSpec;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Merged suspend lambdas that run one animation on a captured Animatable, chosen by kind. Kind 4
 * is the button's progress animation (ScanActions kind 2): the progress runs to full with the
 * default spring.
 */
public final class AnimatableJob extends ve.i implements cf.e_2 {
    public final l1.c_2 animatable;
    public final int kind;
    /**
     * 0 before the animation starts, 1 once animateTo has been called; any other value is
     * rejected.
     */
    public int label;

    public AnimatableJob(l1.c_2 animatable, Continuation continuation, int kind) {
        super(2, continuation);
        this.animatable = animatable;
        this.kind = kind;
    }

    @Override
    public final Object h(Object scope, Object continuation) {
        return ((AnimatableJob) k(scope, (Continuation) continuation)).n(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Continuation k(Object value, Continuation continuation) {
        return new AnimatableJob(this.animatable, continuation, this.kind);
    }

    @Override
    public final Object n(Object result) {
        // The kind is checked before the label, so an unknown kind throws even on resume.
        if (this.kind != 4) {
            throw new IllegalStateException("unknown kind " + this.kind);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                // Set before the call, so a resume after suspension finds 1 and does not start the
                // animation again.
                this.label = 1;
                // Damping ratio 1.0 means no overshoot past the target 1.0; stiffness 1500 sets
                // how fast it settles.
                if (((Animatable) this.animatable).animateTo(1.0f, new SpringSpec(1.0f, 1500.0f, null), this) == suspended) {
                    return suspended;
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                kotlin.ResultKt.throwOnFailure(result);
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
