// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl under its P name b3.f_2: the run-time lambda object, also every content-lambda name (P cf.e_2/f_2/g_2, R ContentSlot).
package b3;

public final class f_2 extends androidx.compose.runtime.internal.ComposableLambdaImpl
        implements cf.e_2, cf.f_2, cf.g_2, lambdas.ContentSlot, composables.ContentSlot {
    public f_2(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }

    @Override
    public Object h(Object c, Object changed) {
        return invoke(c, changed);
    }

    @Override
    public Object g(Object p1, Object c, Object changed) {
        return invoke(p1, c, changed);
    }

    @Override
    public Object j(Object p1, Object p2, Object c, Object changed) {
        return invoke(p1, p2, c, changed);
    }
}
