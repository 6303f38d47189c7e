// Stand-in for androidx.compose.runtime.snapshots.SnapshotStateMap under its P name d3.x_2 (X = its keys, a live view).
package d3;

import java.util.Set;

public class x_2 extends androidx.compose.runtime.snapshots.SnapshotStateMap {
    public final Set X = keySet();
}
