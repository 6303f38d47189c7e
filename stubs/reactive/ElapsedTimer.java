// Stand-in for androidx.compose.runtime.MutableLongState under the R name reactive.ElapsedTimer (get/set).
package reactive;

public class ElapsedTimer extends androidx.compose.runtime.SnapshotMutableStateImpl {
    public ElapsedTimer(long value) {
        super(value);
    }

    public long get() {
        return (Long) getValue();
    }

    public void set(long value) {
        setValue(value);
    }

    /** getLongValue(). */
    public long millis() {
        return get();
    }
}
