// Stand-in for material3's anchored-drag coroutine (P name r2.g_2), a suspend lambda over (drag block, state). The sheet is never
// dragged in this stand-in (no pointer input), so the coroutine ends at once.
package r2;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class g_2 extends ve.i implements cf.e_2 {
    public final cf.g_2 block;
    public final o_2 state;
    public final int kind;

    public g_2(cf.g_2 block, o_2 state, Continuation completion, int kind) {
        super(2, completion);
        this.block = block;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Continuation k(Object value, Continuation completion) {
        return new g_2(block, state, completion, kind);
    }

    @Override
    public Object h(Object value, Object completion) {
        return ((g_2) k(value, (Continuation) completion)).n(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object n(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        return kotlin.Unit.INSTANCE;
    }
}
