// Stands in for androidx.compose.runtime.snapshots.SnapshotKt under the R name state.Snapshots: read = readable(record, state), which records the read of state and gives back its record (there is one record per state here).
package state;

public final class Snapshots {
    private Snapshots() {
    }

    public static Object read(Object record, Object state) {
        ((androidx.compose.runtime.State) state).getValue();
        return record;
    }
}
