// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl: runs its block inside a restart group of its own, and recomposes its readers when the block changes.
package androidx.compose.runtime.internal;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImpl;
import java.util.ArrayList;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;

@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class ComposableLambdaImpl implements ComposableLambda {
    public final int key;
    public final boolean tracked;
    private Object block;
    private final ArrayList<RecomposeScopeImpl> scopes = new ArrayList<>();

    protected ComposableLambdaImpl(int key, boolean tracked, Object block) {
        this.key = key;
        this.tracked = tracked;
        this.block = block;
    }

    public void update(Object block) {
        if (this.block == block) return;
        boolean hadBlock = this.block != null;
        this.block = block;
        if (hadBlock && tracked) {
            ArrayList<RecomposeScopeImpl> copy = new ArrayList<>(scopes);
            scopes.clear();
            for (RecomposeScopeImpl s : copy) s.invalidate();
        }
    }

    private Composer begin(Object c) {
        Composer composer = ((Composer) c).startRestartGroup(key);
        RecomposeScopeImpl scope = composer.getRecomposeScope();
        // Compose swaps a listed scope for a newer one that supersedes it. Here a scope is only
        // added, and update is the only thing that clears the list.
        if (tracked && scope != null && !scopes.contains(scope)) scopes.add(scope);
        return composer;
    }

    private static int bits(Composer composer, Object self, int slot) {
        return (composer.changed(self) ? 2 : 1) << (slot * 3 + 1);
    }

    @Override
    public Object invoke(Object c, Object changed) {
        Composer composer = begin(c);
        int dirty = (Integer) changed | bits(composer, this, 0);
        Object result = ((Function2) block).invoke(composer, dirty);
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) scope.updateScope((nc, ignored) -> invoke(nc, (Integer) changed | 1));
        return result;
    }

    @Override
    public Object invoke(Object p1, Object c, Object changed) {
        Composer composer = begin(c);
        int dirty = (Integer) changed | bits(composer, this, 1);
        Object result = ((Function3) block).invoke(p1, composer, dirty);
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) scope.updateScope((nc, ignored) -> invoke(p1, nc, (Integer) changed | 1));
        return result;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object c, Object changed) {
        Composer composer = begin(c);
        int dirty = (Integer) changed | bits(composer, this, 2);
        Object result = ((Function4) block).invoke(p1, p2, composer, dirty);
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) scope.updateScope((nc, ignored) -> invoke(p1, p2, nc, (Integer) changed | 1));
        return result;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object c, Object changed) {
        Composer composer = begin(c);
        int dirty = (Integer) changed | bits(composer, this, 3);
        Object result = ((Function5) block).invoke(p1, p2, p3, composer, dirty);
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) scope.updateScope((nc, ignored) -> invoke(p1, p2, p3, nc, (Integer) changed | 1));
        return result;
    }

    /** rememberComposableLambda: the lambda remembered at this point, updated to the given block. */
    public static b3.f_2 remember(int key, Object block, Composer composer) {
        Object value = composer.rememberedValue();
        if (value == Composer.Empty) {
            b3.f_2 lambda = new b3.f_2(key, true, block);
            composer.updateRememberedValue(lambda);
            return lambda;
        }
        b3.f_2 lambda = (b3.f_2) value;
        lambda.update(block);
        return lambda;
    }
}
