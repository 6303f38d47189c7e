// Stand-in for an unidentified library's keyed cache (lock, entry map, evict), as a merged eviction task reads it.
package app.cache;

import java.util.HashMap;
import java.util.Map;

public class Cache {
    public final Object lock = new Object();
    public final Map<Object, Object> entries = new HashMap<>();

    public void evict(Entry entry) {
        entries.values().remove(entry);
    }
}
