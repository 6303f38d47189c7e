// Stand-in for androidx.compose.animation.core.Transition's frame-loop coroutine (P name l1.f1_2), a suspend lambda over the transition.
// No frames run in this stand-in, so the loop ends at once.
package l1;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class f1_2 extends ve.i implements cf.e_2 {
    public final h1_2 transition;

    public f1_2(h1_2 transition, Continuation completion) {
        super(2, completion);
        this.transition = transition;
    }

    @Override
    public Continuation k(Object value, Continuation completion) {
        return new f1_2(transition, completion);
    }

    @Override
    public Object h(Object scope, Object completion) {
        return ((f1_2) k(scope, (Continuation) completion)).n(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object n(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        return kotlin.Unit.INSTANCE;
    }
}
