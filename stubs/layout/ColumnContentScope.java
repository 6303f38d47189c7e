// Stand-in for androidx.compose.foundation.layout.ColumnScope (R name layout.ColumnContentScope); t1.s_2 (ColumnScopeInstance) is one.
package layout;

public interface ColumnContentScope {
}
