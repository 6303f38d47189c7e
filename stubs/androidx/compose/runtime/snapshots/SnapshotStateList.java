// Stand-in for androidx.compose.runtime.snapshots.SnapshotStateList: a list whose reads in composition subscribe the reading scope and whose changes recompose it.
package androidx.compose.runtime.snapshots;

import java.util.AbstractList;
import java.util.ArrayList;

@SuppressWarnings({"rawtypes", "unchecked"})
public class SnapshotStateList extends AbstractList {
    // Each change notifies readers at once, with no snapshot isolation, unlike Compose's list.
    // Bulk methods inherited from AbstractList, such as clear, change the list one element at a
    // time.
    private final ArrayList items = new ArrayList();
    private final StateObjectImpl.Readers readers = new StateObjectImpl.Readers();

    @Override
    public Object get(int index) {
        readers.read();
        return items.get(index);
    }

    @Override
    public int size() {
        readers.read();
        return items.size();
    }

    @Override
    public Object set(int index, Object element) {
        Object old = items.set(index, element);
        readers.write();
        return old;
    }

    @Override
    public void add(int index, Object element) {
        items.add(index, element);
        modCount++;
        readers.write();
    }

    @Override
    public Object remove(int index) {
        Object old = items.remove(index);
        modCount++;
        readers.write();
        return old;
    }

    @Override
    public java.util.ListIterator listIterator(int index) {
        return new StateListIterator(this, index);
    }
}
