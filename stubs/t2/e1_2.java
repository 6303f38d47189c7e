// Stand-in for androidx.compose.runtime.MutableLongState under its P name t2.e1_2 (g() = longValue, i(v) = set).
package t2;

public class e1_2 extends androidx.compose.runtime.SnapshotMutableStateImpl {
    public e1_2(long value) {
        super(value);
    }

    public long g() {
        return (Long) getValue();
    }

    public void i(long value) {
        setValue(value);
    }
}
