// Stands in for CameraX androidx.camera.core.impl.AutoValue_SessionConfig_OutputConfig (P name): surface, shared surfaces, mirror mode, surface group id, dynamic range.
package app.text;

import java.util.List;

public final class m_2 {
    public final y0 surface;
    public final List sharedSurfaces;
    public final int mirrorMode;
    public final int surfaceGroupId;
    public final y.x_2 dynamicRange;

    public m_2(y0 surface, List sharedSurfaces, Integer mirrorMode, Integer surfaceGroupId, y.x_2 dynamicRange) {
        this.surface = surface;
        this.sharedSurfaces = sharedSurfaces;
        this.mirrorMode = mirrorMode;
        this.surfaceGroupId = surfaceGroupId;
        this.dynamicRange = dynamicRange;
    }
}
