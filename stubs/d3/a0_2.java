// Stand-in for androidx.compose.runtime.snapshots.SnapshotStateObserver under its P name d3.a0_2: a = onChangedExecutor, b = pending changes, b() = drain them.
package d3;

import java.util.concurrent.atomic.AtomicReference;

public final class a0_2 {
    public final cf.c_2 a;
    public final AtomicReference b = new AtomicReference();

    public a0_2(cf.c_2 onChangedExecutor) {
        this.a = onChangedExecutor;
    }

    /** drainChanges: true when something was pending. */
    public boolean b() {
        return b.getAndSet(null) != null;
    }
}
