// Stands in for CameraX androidx.camera.core.impl.Config (P name): options by id; c = retrieveOption with a default.
package app.text;

import java.util.HashMap;
import java.util.Map;

public class u0_2 {
    public final Map<Object, Object> options = new HashMap<>();

    public Object c(Object option, Object defaultValue) {
        return options.containsKey(option) ? options.get(option) : defaultValue;
    }
}
