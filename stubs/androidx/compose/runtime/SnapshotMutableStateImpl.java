// Stand-in for androidx.compose.runtime.SnapshotMutableStateImpl: a plain observable value (no snapshots); a write that differs invalidates the scopes that read it.
package androidx.compose.runtime;

@SuppressWarnings({"rawtypes", "unchecked"})
public class SnapshotMutableStateImpl extends d3.h0_2 implements t2.x0_2 {
    private volatile Object value;

    public SnapshotMutableStateImpl(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        recordRead();
        return value;
    }

    @Override
    public void setValue(Object value) {
        // Equality here is always structural. Compose's version takes a mutation policy instead.
        if (java.util.Objects.equals(this.value, value)) return;
        this.value = value;
        recordWrite();
    }

    @Override
    public String toString() {
        return "MutableState(value=" + value + ")";
    }
}
