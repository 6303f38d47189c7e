// Stand-in for an unidentified library map type (an AbstractMap) holding pending releasable entries.
package app.maps;

import java.util.HashMap;

public class MapHolder<K, V> extends HashMap<K, V> {
}
