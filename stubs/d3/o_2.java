// Stand-in for androidx.compose.runtime.snapshots.SnapshotKt under its P name d3.o_2: c = the global lock, h = the apply observers (none are called here).
package d3;

public final class o_2 {
    public static final Object c = new Object();
    public static Object h = java.util.Collections.emptyList();
}
