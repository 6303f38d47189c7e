// Stand-in for an R8-merged suspend lambda class in package a2 (P name a2.t0_2). Kind 18 is the text input session's job: it
// cancels the previous session's job (first, a kotlinx Job or null). No input method is connected in this stand-in, so nothing follows.
package a2;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class t0_2 extends ve.i implements cf.e_2 {
    public final Object first;
    public final Object second;
    public final int kind;

    public t0_2(Object first, Object second, Continuation completion, int kind) {
        super(2, completion);
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Continuation k(Object value, Continuation completion) {
        return new t0_2(first, second, completion, kind);
    }

    @Override
    public Object h(Object scope, Object completion) {
        return ((t0_2) k(scope, (Continuation) completion)).n(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object n(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        if (kind != 18) {
            throw new IllegalStateException("a2.t0_2 kind " + kind);
        }
        if (first != null) {
            ((kotlinx.coroutines.Job) first).cancel(null);
        }
        return kotlin.Unit.INSTANCE;
    }
}
