// Stand-in for androidx.compose.runtime.MutableIntState under the R name runtime.ScopeHandle (ShareSheetContent receives a t2.d1_2 under this name).
package runtime;

public interface ScopeHandle extends androidx.compose.runtime.MutableState {
}
