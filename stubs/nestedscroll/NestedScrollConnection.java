// Stand-in for androidx.compose.ui.input.nestedscroll.NestedScrollConnection under the R name nestedscroll.NestedScrollConnection.
package nestedscroll;

public interface NestedScrollConnection extends androidx.compose.ui.input.nestedscroll.NestedScrollConnection {
}
