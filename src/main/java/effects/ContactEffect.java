/*
 * Runs as a suspend lambda driven by label. h makes a fresh copy through k and starts n with Unit,
 * and n resumes at the step stored in label after each suspension. Three MutableStates carry the
 * cross-fade: settled holds the keys now shown, pending the pair to draw, and animating the pair
 * fading out, which is null outside a fade. fade is used as an Animatable running from 0 to 1.
 */
package effects;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.SpringSpec;
import androidx.compose.runtime.MutableState;

import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The cross-fade of a conversation row, run when its key list changes: the pair on screen moves
 * under the new pair, the new pair fades in over it, and the old pair is then dropped.
 */
public final class ContactEffect extends ve.i implements cf.e_2 {
    public final Object keys;
    public final Object next;
    public final Object then;
    public final l1.c_2 fade;
    public final MutableState settled;
    public final MutableState pending;
    public final MutableState animating;
    public int label;

    public ContactEffect(Object keys, Object next, Object then, l1.c_2 fade, MutableState settled, MutableState pending, MutableState animating, Continuation continuation) {
        super(2, continuation);
        this.keys = keys;
        this.next = next;
        this.then = then;
        this.fade = fade;
        this.settled = settled;
        this.pending = pending;
        this.animating = animating;
    }

    @Override
    public final Object h(Object scope, Object continuation) {
        return ((ContactEffect) k(scope, (Continuation) continuation)).n(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Continuation k(Object value, Continuation continuation) {
        return new ContactEffect(this.keys, this.next, this.then, this.fade, this.settled, this.pending, this.animating, continuation);
    }

    @Override
    public final Object n(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Animatable fade = (Animatable) this.fade;
        switch (this.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                // Already showing these keys: nothing to fade.
                if (this.keys.equals(this.settled.getValue())) {
                    return kotlin.Unit.INSTANCE;
                }
                // The old pending pair must be moved into animating before the next line
                // overwrites pending. In the other order the outgoing pair would be lost and
                // nothing would sit under the fade.
                this.animating.setValue(this.pending.getValue());
                this.pending.setValue(new Pair(this.next, this.then));
                // settled is updated before the first suspension, so a run with the same keys
                // during the fade returns at the equality check instead of restarting the fade.
                this.settled.setValue(this.keys);
                this.label = 1;
                if (fade.snapTo(0.0f, this) == suspended) {
                    return suspended;
                }
                // fall through
            case 1:
                kotlin.ResultKt.throwOnFailure(result);
                this.label = 2;
                // A damping ratio of 1 settles without overshoot, so fade never passes 1.
                if (fade.animateTo(1.0f, new SpringSpec(1.0f, 1500.0f, null), this) == suspended) {
                    return suspended;
                }
                // fall through
            case 2:
                kotlin.ResultKt.throwOnFailure(result);
                this.animating.setValue(null);
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
