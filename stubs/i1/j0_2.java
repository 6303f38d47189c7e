// P naming of androidx.collection.MutableScatterMap (collection is not served here): g = get.
package i1;

import java.util.HashMap;

public class j0_2<K, V> {
    private final HashMap<K, V> map = new HashMap<>();

    public j0_2() {
    }

    public final V g(K key) {
        return map.get(key);
    }
}
