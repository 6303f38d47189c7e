// Stand-in for androidx.compose.foundation.lazy.grid.GridCells (P name v1.b_2), built without arguments (two fixed columns at its call site).
package v1;

public final class b_2 {
}
