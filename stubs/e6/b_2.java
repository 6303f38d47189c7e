// Stand-in for DataStore's MutablePreferences (androidx.datastore.preferences.core): a = asMap, d = set (a null value removes the key).
package e6;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class b_2 {
    private final Map<d_2, Object> values = new LinkedHashMap<>();

    public Map<d_2, Object> a() {
        return Collections.unmodifiableMap(values);
    }

    public void d(d_2 key, Object value) {
        if (value == null) {
            values.remove(key);
        } else {
            values.put(key, value);
        }
    }
}
