// Stand-in for androidx.compose.runtime.ProduceStateScopeImpl: the receiver of a produceState producer, the MutableState it sets.
package androidx.compose.runtime;

/**
 * Unlike Compose's, this is no coroutine scope and has no awaitDispose.
 */
public final class ProduceStateScopeImpl implements t2.x0_2 {
    private final t2.x0_2 state;

    public ProduceStateScopeImpl(t2.x0_2 state) {
        this.state = state;
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }

    @Override
    public void setValue(Object value) {
        state.setValue(value);
    }
}
