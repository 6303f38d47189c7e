// Stand-in for androidx.compose.runtime.snapshots.StateListIterator: the list iterator of a SnapshotStateList; it reads and writes through the list, so reads subscribe the reader and writes recompose.
package androidx.compose.runtime.snapshots;

import java.util.NoSuchElementException;

/**
 * Unlike Compose's iterator, this one never checks whether the list changed outside it, so it
 * throws no ConcurrentModificationException.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class StateListIterator implements d3.c0_2 {
    private final SnapshotStateList list;
    private int index;
    private int lastIndex = -1;

    public StateListIterator(SnapshotStateList list, int offset) {
        this.list = list;
        this.index = offset;
    }

    @Override
    public boolean hasNext() {
        return index < list.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) throw new NoSuchElementException();
        lastIndex = index;
        return list.get(index++);
    }

    @Override
    public boolean hasPrevious() {
        return index > 0;
    }

    @Override
    public Object previous() {
        if (!hasPrevious()) throw new NoSuchElementException();
        lastIndex = --index;
        return list.get(index);
    }

    @Override
    public int nextIndex() {
        return index;
    }

    @Override
    public int previousIndex() {
        return index - 1;
    }

    @Override
    public void remove() {
        if (lastIndex < 0) throw new IllegalStateException();
        list.remove(lastIndex);
        index = lastIndex;
        lastIndex = -1;
    }

    @Override
    public void set(Object element) {
        if (lastIndex < 0) throw new IllegalStateException();
        list.set(lastIndex, element);
    }

    @Override
    public void add(Object element) {
        list.add(index++, element);
        lastIndex = -1;
    }
}
