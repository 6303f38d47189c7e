// Stand-in for androidx.compose.runtime.snapshots.StateListIterator under its P name d3.c0_2: the list iterator a SnapshotStateList hands out (the object is a StateListIterator).
package d3;

@SuppressWarnings("rawtypes")
public interface c0_2 extends java.util.ListIterator {
}
