/*
 * Runs the highlight animation and then the finish callback as one resumable coroutine body. On
 * its first step n starts animateTo and returns the suspended marker if the animation has not
 * ended. On resumption it skips straight to calling finish.
 */
package app.actions;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.SpringSpec;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The button's highlight job (ScanActions kind 2): the highlight runs to full with the default
 * spring, then finish runs. linked says whether a link was already present when the button was
 * pressed; the body here does not read it (its original use is not in the tree).
 */
public final class AnimateAndFinishJob extends ve.i implements cf.e_2 {
    /**
     * Typed as l1.c_2 but cast to Animatable in n, so whatever is passed must be an Animatable or
     * the first step throws.
     */
    public final l1.c_2 highlight;
    public final boolean linked;
    public final cf.a_2 finish;
    public int label;

    public AnimateAndFinishJob(l1.c_2 highlight, boolean linked, cf.a_2 finish, Continuation continuation) {
        super(2, continuation);
        this.highlight = highlight;
        this.linked = linked;
        this.finish = finish;
    }

    @Override
    public final Object h(Object scope, Object continuation) {
        return ((AnimateAndFinishJob) k(scope, (Continuation) continuation)).n(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Continuation k(Object value, Continuation continuation) {
        return new AnimateAndFinishJob(this.highlight, this.linked, this.finish, continuation);
    }

    @Override
    public final Object n(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                // Set before animateTo so that a resumption enters case 1 rather than starting the
                // animation again.
                this.label = 1;
                if (((Animatable) this.highlight).animateTo(1.0f, new SpringSpec(1.0f, 1500.0f, null), this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // If the animation was cancelled or failed, the error is rethrown here and finish
                // is skipped.
                kotlin.ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        this.finish.a();
        return kotlin.Unit.INSTANCE;
    }
}
