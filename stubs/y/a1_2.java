// Stands in for CameraX androidx.camera.core.UseCase (P name; g = current config, h = attached stream spec, o = mergeConfigs for a camera).
package y;

import app.text.c2_2;
import app.text.z2_2;

public class a1_2 {
    public c2_2 g;
    public e0.o_2 h;

    /** Merges the extended and default configs over the current one; the stand-in keeps the current options. */
    public z2_2 o(e0.d0_2 cameraInfo, Object extendedConfig, Object cameraDefaultConfig) {
        z2_2 merged = new z2_2();
        if (g != null) {
            merged.options.putAll(g.options);
        }
        return merged;
    }
}
