// Stand-in for androidx.compose.runtime.snapshots.SnapshotStateMap (mutableStateMapOf) under the R name state.CompletedMap; d3.x_2 is its P name.
package state;

public class CompletedMap extends d3.x_2 {
}
