// Stands in for CameraX androidx.camera.camera2.internal.Camera2DeviceSurfaceManager (P name; b = supported surface combinations by camera id).
package r;

import java.util.HashMap;
import java.util.Map;

public class b0_2 {
    public final Map b = new HashMap();
}
