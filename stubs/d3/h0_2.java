// Stand-in for androidx.compose.runtime.snapshots.StateObjectImpl under its P name d3.h0_2 (d(kind) = isReadIn; every state here counts as read).
package d3;

public abstract class h0_2 extends androidx.compose.runtime.snapshots.StateObjectImpl {
    public boolean d(int readerKind) {
        // This is always true, while Compose checks the reads it recorded.
        return true;
    }
}
