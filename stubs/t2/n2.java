// Stand-in for androidx.compose.runtime.State under its P name t2.n2 (also a runtime.State / runtime.ValueState, R names).
package t2;

public interface n2 extends androidx.compose.runtime.State, runtime.State, runtime.ValueState {
}
