// P naming of kotlin.collections.MapsKt: g is toMutableMap, handing on to the real one.
package qe;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class x_2 {
    private x_2() {
    }

    public static <K, V> Map<K, V> g(Map<? extends K, ? extends V> map) {
        return MapsKt.toMutableMap(map);
    }
}
