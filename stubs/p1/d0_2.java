// Stand-in for DragGestureNode's event-processing coroutine (P name p1.d0_2), a suspend lambda over the node.
// No pointer input reaches this stand-in, so the coroutine has no events to process and ends.
package p1;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class d0_2 extends ve.i implements cf.e_2 {
    public final e0_2 node;

    public d0_2(e0_2 node, Continuation completion) {
        super(2, completion);
        this.node = node;
    }

    @Override
    public Continuation k(Object value, Continuation completion) {
        return new d0_2(node, completion);
    }

    @Override
    public Object h(Object scope, Object completion) {
        return ((d0_2) k(scope, (Continuation) completion)).n(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object n(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        return kotlin.Unit.INSTANCE;
    }
}
