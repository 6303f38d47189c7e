// Stand-in for androidx.compose.runtime.MutableIntState under its P name t2.d1_2 (new d1_2(initial); g() = value); also the R runtime.ScopeHandle.
package t2;

public class d1_2 extends androidx.compose.runtime.SnapshotMutableStateImpl implements runtime.ScopeHandle {
    public d1_2(int value) {
        super(value);
    }

    /** getValue as a boxed Integer. */
    public Integer g() {
        return (Integer) getValue();
    }
}
