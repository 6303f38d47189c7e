// Stand-in for androidx.compose.runtime.ProduceStateScopeImpl: the receiver of a produceState producer, a MutableState and a CoroutineScope at once.
package androidx.compose.runtime;

import kotlin.coroutines.CoroutineContext;

public final class ProduceStateScopeImpl implements t2.x0_2, app.state.ProducingScope {
    private final t2.x0_2 state;
    private final CoroutineContext context;

    public ProduceStateScopeImpl(t2.x0_2 state, CoroutineContext context) {
        this.state = state;
        this.context = context;
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }

    @Override
    public void setValue(Object value) {
        state.setValue(value);
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }
}
