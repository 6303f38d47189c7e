// P naming of kotlinx.coroutines.flow.StateFlowKt: b is MutableStateFlow(value), returning the real flow.
package sf;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class l0_2 {
    private l0_2() {
    }

    public static <T> MutableStateFlow<T> b(T value) {
        return StateFlowKt.MutableStateFlow(value);
    }
}
