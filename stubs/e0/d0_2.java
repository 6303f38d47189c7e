// Stands in for CameraX androidx.camera.core.impl.CameraInfoInternal (P name; i = camera id, v = sensor rect).
package e0;

import android.graphics.Rect;

public interface d0_2 {
    String i();

    Rect v();
}
