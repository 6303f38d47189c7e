// Stands in for CameraX androidx.camera.core.impl.Quirks (P name; j = getAll of a quirk class).
package app.text;

import java.util.ArrayList;
import java.util.List;

public class b2_2 {
    /**
     * Always empty, so j finds nothing; CameraX's Quirks is built with its device quirk list.
     */
    private final List<Object> quirks = new ArrayList<>();

    public <T> List<T> j(Class<T> quirkClass) {
        List<T> found = new ArrayList<>();
        for (Object quirk : quirks) {
            if (quirkClass.isInstance(quirk)) {
                found.add(quirkClass.cast(quirk));
            }
        }
        return found;
    }
}
