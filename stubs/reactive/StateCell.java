// Stand-in for androidx.compose.runtime.MutableState under the R name reactive.StateCell.
package reactive;

public interface StateCell extends androidx.compose.runtime.MutableState {
}
