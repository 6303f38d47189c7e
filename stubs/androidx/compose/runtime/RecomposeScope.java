// Stand-in for androidx.compose.runtime.RecomposeScope / ScopeUpdateScope: a restart group's scope; the block (P field d, R field block) re-runs it.
package androidx.compose.runtime;

import kotlin.jvm.functions.Function2;

/**
 * Compose declares RecomposeScope as an interface with only invalidate. Here it is a class that
 * holds flags and the block.
 */
@SuppressWarnings("rawtypes")
public abstract class RecomposeScope {
    /** The restart block (Composer, Integer) -> Unit, under the field names the files write. */
    public Function2 d;
    public Function2 block;

    final Composition composition;
    Composer.Group group;
    boolean invalid;
    boolean mustRun;
    boolean released;
    int composedPass;

    protected RecomposeScope(Composition composition) {
        this.composition = composition;
    }

    public void updateScope(Function2 block) {
        this.d = block;
    }

    final Function2 block() {
        return d != null ? d : block;
    }

    /** Asks for this scope to be composed again. */
    public void invalidate() {
        if (released || composition == null) return;
        invalid = true;
        composition.invalidate(this);
    }

    protected final void release() {
        released = true;
        invalid = false;
    }
}
