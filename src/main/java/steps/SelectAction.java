/*
 * Leaves a step at most once. The first call marks the dismissed state true and launches Exit in
 * the captured scope, and Exit springs the holder's progress to 0 before calling onSelect. Later
 * calls see true and return at once, so onSelect runs once per dismissal even when several
 * triggers fire. dismissed must be a MutableState holding a Boolean, because it is both unboxed
 * and written.
 */
package steps;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.SpringSpec;

import app.ui2.ItemHolder;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Leaving a step (kind 2): runs once. The step is marked dismissed, its content fades out, and
 * then onSelect runs.
 */
public final class SelectAction implements cf.a_2 {
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.runtime.State dismissed;
    public final ItemHolder holder;
    public final cf.a_2 onSelect;
    public final int kind;

    public SelectAction(kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.State dismissed, ItemHolder holder, cf.a_2 onSelect, int kind) {
        this.scope = scope;
        this.dismissed = dismissed;
        this.holder = holder;
        this.onSelect = onSelect;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        // A second call, such as a back press during the fade, does nothing.
        if ((Boolean) this.dismissed.getValue()) {
            return kotlin.Unit.INSTANCE;
        }
        ((androidx.compose.runtime.MutableState) this.dismissed).setValue(Boolean.TRUE);
        pf.a0_2.t(this.scope, null, null, new Exit(this.holder, this.onSelect, null), 3);
        return kotlin.Unit.INSTANCE;
    }

    /** Fades the step's content out, then calls onSelect. */
    static final class Exit extends ve.i implements cf.e_2 {
        final ItemHolder holder;
        final cf.a_2 onSelect;
        int label;

        Exit(ItemHolder holder, cf.a_2 onSelect, Continuation continuation) {
            super(2, continuation);
            this.holder = holder;
            this.onSelect = onSelect;
        }

        @Override
        public final Object h(Object scope, Object continuation) {
            return ((Exit) k(scope, (Continuation) continuation)).n(kotlin.Unit.INSTANCE);
        }

        @Override
        public final Continuation k(Object value, Continuation continuation) {
            // Each start gets its own instance, so its label begins at 0.
            return new Exit(this.holder, this.onSelect, continuation);
        }

        @Override
        public final Object n(Object result) {
            switch (this.label) {
                case 0: {
                    kotlin.ResultKt.throwOnFailure(result);
                    this.label = 1;
                    // By SpringSpec's parameter order this is damping ratio 1 and stiffness 1500,
                    // so progress settles at 0 without overshoot. animateTo suspends until it
                    // arrives.
                    Object faded = ((Animatable) this.holder.progress).animateTo(0.0f, new SpringSpec(1.0f, 1500.0f, null), this);
                    if (faded == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return faded;
                    }
                    break;
                }
                case 1:
                    kotlin.ResultKt.throwOnFailure(result);
                    break;
                default:
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
            // Runs only after the animation completes; if another animateTo on the same Animatable
            // cancels this one, the resume carries the failure, which is rethrown above, and
            // onSelect is skipped.
            this.onSelect.a();
            return kotlin.Unit.INSTANCE;
        }
    }
}
