// Stands in for androidx.compose.runtime.SnapshotMutableDoubleStateImpl's state record (DoubleStateStateRecord) under the R name runtime.ProgressSnapshot: the current value.
package runtime;

public final class ProgressSnapshot {
    public double value;

    public ProgressSnapshot(double value) {
        this.value = value;
    }
}
