// Stands in for androidx.compose.runtime.SnapshotMutableDoubleStateImpl (mutableDoubleStateOf) under the R name runtime.DoubleValueState: value is its one state record, kept current on every write.
package runtime;

public class DoubleValueState extends androidx.compose.runtime.SnapshotMutableStateImpl {
    public final ProgressSnapshot value;

    public DoubleValueState(double value) {
        super(value);
        this.value = new ProgressSnapshot(value);
    }

    @Override
    public void setValue(Object value) {
        this.value.value = ((Number) value).doubleValue();
        super.setValue(value);
    }

    public void setValue(double value) {
        setValue((Object) value);
    }
}
