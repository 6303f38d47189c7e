// Stand-in for androidx.compose.runtime.MutableState under the R name runtime.MutableValueState.
package runtime;

public interface MutableValueState extends ValueState, androidx.compose.runtime.MutableState {
}
