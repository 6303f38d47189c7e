// Stands in for CameraX androidx.camera.core.impl.SurfaceConfig static helpers (P name; b = transformSurfaceConfig).
package vb;

import android.util.Size;

import app.text.m2;
import app.text.p2_2;
import app.text.r2_2;

public final class f0_2 {
    private f0_2() {
    }

    /** The stand-in SurfaceConfig carries no size class, so every surface maps to the same plain config. */
    public static r2_2 b(int imageFormat, Size size, Object sizeDefinition, int cameraMode, p2_2 tables, m2 captureType) {
        return new r2_2();
    }
}
