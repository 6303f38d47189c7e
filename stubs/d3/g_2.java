// Stand-in for androidx.compose.runtime.snapshots.Snapshot under its P name d3.g_2 (there are no snapshots here; only passed to apply observers).
package d3;

public abstract class g_2 {
}
