// Stands in for the CameraX dual-surface-processor input description (P name): size, crop rect, camera, rotation, mirroring.
package y;

import android.graphics.Rect;
import android.util.Size;

public final class g_2 {
    public final Size size;
    public final Rect cropRect;
    public final app.text.f0_2 camera;
    public final int rotationDegrees;
    public final boolean mirroring;

    public g_2(Size size, Rect cropRect, app.text.f0_2 camera, int rotationDegrees, boolean mirroring) {
        this.size = size;
        this.cropRect = cropRect;
        this.camera = camera;
        this.rotationDegrees = rotationDegrees;
        this.mirroring = mirroring;
    }
}
