// Stand-in for a scrollable node's fling coroutine (P name p1.i1_2), a suspend lambda over (node, x, y).
// No scrolling is simulated in this stand-in, so the coroutine ends at once.
package p1;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class i1_2 extends ve.i implements cf.e_2 {
    public final j1_2 node;
    public final float x;
    public final float y;

    public i1_2(j1_2 node, float x, float y, Continuation completion) {
        super(2, completion);
        this.node = node;
        this.x = x;
        this.y = y;
    }

    @Override
    public Continuation k(Object value, Continuation completion) {
        return new i1_2(node, x, y, completion);
    }

    @Override
    public Object h(Object scope, Object completion) {
        return ((i1_2) k(scope, (Continuation) completion)).n(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object n(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        return kotlin.Unit.INSTANCE;
    }
}
