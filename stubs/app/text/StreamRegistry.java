// Stands in for CameraX androidx.camera.core.impl.CameraStateRegistry: registered cameras and their states, under a lock.
package app.text;

import java.util.HashMap;
import java.util.Map;

public class StreamRegistry {
    public final Object lock = new Object();
    public final Map streams = new HashMap();
}
