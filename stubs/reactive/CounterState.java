// Stand-in for androidx.compose.runtime.MutableIntState under the R name reactive.CounterState (get/set = intValue/setIntValue).
package reactive;

public class CounterState extends runtime.IntState {
    public CounterState(int value) {
        super(value);
    }

    public int get() {
        return getInt();
    }

    public void set(int value) {
        setInt(value);
    }
}
