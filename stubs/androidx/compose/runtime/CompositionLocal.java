// Stand-in for androidx.compose.runtime.CompositionLocal: a key for a value provided down the tree, with a default when nothing provides it.
package androidx.compose.runtime;

import kotlin.jvm.functions.Function0;

@SuppressWarnings("rawtypes")
public abstract class CompositionLocal {
    final Function0 defaultFactory;

    protected CompositionLocal(Function0 defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    final Object defaultValue() {
        return defaultFactory == null ? null : defaultFactory.invoke();
    }

    /** The value inside the composition composing on this thread (Kotlin: .current). */
    public Object getCurrent() {
        // Outside any composition this returns the default; in Compose, .current is readable only
        // in composable code.
        Composer c = Composer.current();
        return c == null ? defaultValue() : c.consume(this);
    }
}
