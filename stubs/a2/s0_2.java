// Stand-in for an R8-merged suspend lambda class of the foundation text field (P name a2.s0_2). Kind 0 is a text field's
// drag-gesture task on its pointer scope (first) for its drag observer (second): no pointer events reach a stand-in scope,
// so the task ends at once.
package a2;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class s0_2 extends ve.i implements cf.e_2 {
    public final Object first;
    public final Object second;
    public final int kind;

    public s0_2(Object first, Object second, Continuation completion, int kind) {
        super(2, completion);
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Continuation k(Object value, Continuation completion) {
        return new s0_2(first, second, completion, kind);
    }

    @Override
    public Object h(Object scope, Object completion) {
        return ((s0_2) k(scope, (Continuation) completion)).n(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object n(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        if (kind != 0) {
            // Any kind but 0 throws in this stub, whereas the merged suspend lambda runs each
            // kind's own task.
            throw new IllegalStateException("a2.s0_2 kind " + kind);
        }
        return kotlin.Unit.INSTANCE;
    }
}
