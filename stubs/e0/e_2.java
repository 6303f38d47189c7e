// Stands in for CameraX androidx.camera.core.impl.AttachedSurfaceInfo (P name).
package e0;

import android.util.Range;
import android.util.Size;

import java.util.List;

import app.text.r2_2;
import app.text.u0_2;

public final class e_2 {
    public final r2_2 surfaceConfig;
    public final int imageFormat;
    public final Size size;
    public final y.x_2 dynamicRange;
    public final List captureTypes;
    public final u0_2 implementationOptions;
    public final int sessionType;
    public final Range targetFrameRate;
    public final boolean strictFrameRateRequired;

    public e_2(r2_2 surfaceConfig, int imageFormat, Size size, y.x_2 dynamicRange, List captureTypes, u0_2 implementationOptions,
            int sessionType, Range targetFrameRate, boolean strictFrameRateRequired) {
        this.surfaceConfig = surfaceConfig;
        this.imageFormat = imageFormat;
        this.size = size;
        this.dynamicRange = dynamicRange;
        this.captureTypes = captureTypes;
        this.implementationOptions = implementationOptions;
        this.sessionType = sessionType;
        this.targetFrameRate = targetFrameRate;
        this.strictFrameRateRequired = strictFrameRateRequired;
    }
}
