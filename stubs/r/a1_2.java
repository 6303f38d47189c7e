// Stands in for CameraX androidx.camera.camera2.internal.SupportedSurfaceCombination (P name; l = surface size definition for a format, j = getSuggestedStreamSpecifications). The stand-in knows no camera, so no combination is supported.
package r;

import java.util.List;
import java.util.Map;

import app.text.s2_2;

public class a1_2 {
    public Object l(int imageFormat) {
        return null;
    }

    public s2_2 j(int cameraMode, List attachedSurfaces, Map newUseCaseConfigsSupportedSizeMap, boolean isPreviewStabilizationOn,
            boolean hasVideoCapture, boolean flag) {
        throw new IllegalArgumentException("No supported surface combination is found for camera device.");
    }
}
