// Stand-in for androidx.compose.runtime.snapshots.SnapshotStateObserver under the R name snapshots.StateObserver (lock, currentMap); reads are tracked by the state objects themselves here.
package snapshots;

public class StateObserver {
    public final Object lock = new Object();
    public ScopeMap currentMap;
}
