// Stand-in for androidx.compose.runtime.snapshots.SnapshotStateMap (mutableStateMapOf): a map whose reads in composition subscribe the reading scope and whose changes recompose it.
package androidx.compose.runtime.snapshots;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Set;

@SuppressWarnings({"rawtypes", "unchecked"})
public class SnapshotStateMap extends AbstractMap {
    private final LinkedHashMap map = new LinkedHashMap();
    private final StateObjectImpl.Readers readers = new StateObjectImpl.Readers();

    @Override
    public Set entrySet() {
        readers.read();
        // The entries are read-only, so removing through entrySet, keySet or values throws.
        // Compose's map allows such removal.
        return Collections.unmodifiableMap(map).entrySet();
    }

    @Override
    public Object get(Object key) {
        readers.read();
        return map.get(key);
    }

    @Override
    public Object put(Object key, Object value) {
        Object old = map.put(key, value);
        readers.write();
        return old;
    }

    @Override
    public Object remove(Object key) {
        Object old = map.remove(key);
        readers.write();
        return old;
    }

    @Override
    public void clear() {
        map.clear();
        readers.write();
    }
}
