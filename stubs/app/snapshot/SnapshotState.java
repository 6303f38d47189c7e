// Stand-in for androidx.compose.runtime.snapshots.Snapshot's global state under the R name app.snapshot.SnapshotState (lock, globalSnapshot.modified, advanceGlobal); there are no snapshots here, so nothing is ever pending.
package app.snapshot;

public final class SnapshotState {
    public static final Object lock = d3.o_2.c;
    public static final GlobalSnapshot globalSnapshot = new GlobalSnapshot();

    public static void advanceGlobal() {
    }

    /** The global snapshot: modified = the states written since the last advance (always none). */
    public static final class GlobalSnapshot {
        public java.util.Set getModified() {
            return null;
        }
    }
}
