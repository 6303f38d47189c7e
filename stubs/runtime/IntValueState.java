// Stand-in for androidx.compose.runtime.SnapshotMutableIntStateImpl (mutableIntStateOf) under the R name runtime.IntValueState; runtime.IntState and reactive.CounterState are its other names.
package runtime;

public class IntValueState extends reactive.CounterState {
    public IntValueState(int value) {
        super(value);
    }
}
