// Stand-in for androidx.compose.runtime.MutableFloatState under the R name runtime.FloatState (getFloat/setFloat).
package runtime;

public class FloatState extends androidx.compose.runtime.SnapshotMutableStateImpl {
    public FloatState(float value) {
        super(value);
    }

    public float getFloat() {
        return (Float) getValue();
    }

    public void setFloat(float value) {
        setValue(value);
    }
}
