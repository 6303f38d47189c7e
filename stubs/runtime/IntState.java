// Stand-in for androidx.compose.runtime.MutableIntState under the R name runtime.IntState (getInt/setInt).
package runtime;

public class IntState extends androidx.compose.runtime.SnapshotMutableStateImpl {
    public IntState(int value) {
        super(value);
    }

    public int getInt() {
        return (Integer) getValue();
    }

    public void setInt(int value) {
        setValue(value);
    }
}
