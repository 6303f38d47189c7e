// Stand-in for androidx.compose.runtime.ProvidableCompositionLocal: a CompositionLocal that can be provided (provides(value)).
package androidx.compose.runtime;

import kotlin.jvm.functions.Function0;

/**
 * Unlike Compose, this stub has no providesDefault.
 */
@SuppressWarnings("rawtypes")
public abstract class ProvidableCompositionLocal extends CompositionLocal {
    protected ProvidableCompositionLocal(Function0 defaultFactory) {
        super(defaultFactory);
    }

    public ProvidedValue provides(Object value) {
        return new ProvidedValue(this, value);
    }
}
