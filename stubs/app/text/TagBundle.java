// Stands in for CameraX androidx.camera.core.impl.MutableTagBundle (tags by key).
package app.text;

import java.util.HashMap;
import java.util.Map;

public class TagBundle {
    public final Map tags = new HashMap();
}
