// Stand-in for androidx.compose.runtime.snapshots.SnapshotStateList under its P name d3.u_2 (new u_2()).
package d3;

public final class u_2 extends androidx.compose.runtime.snapshots.SnapshotStateList {
}
