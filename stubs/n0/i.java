// Stands in for the CameraX DualSurfaceProcessorNode lambda that turns the output edge's surface into a SurfaceOutput.
package n0;

import androidx.camera.core.impl.utils.futures.AsyncFunction;
import lc.FutureSource;

public final class i implements AsyncFunction {
    public final l_2 edge;
    public final k_2 surface;
    public final int format;
    public final y.g_2 primaryInfo;
    public final y.g_2 secondaryInfo;

    public i(l_2 edge, k_2 surface, int format, y.g_2 primaryInfo, y.g_2 secondaryInfo) {
        this.edge = edge;
        this.surface = surface;
        this.format = format;
        this.primaryInfo = primaryInfo;
        this.secondaryInfo = secondaryInfo;
    }

    /** No surface processor runs behind the stand-in, so no SurfaceOutput can be made. */
    @Override
    public FutureSource apply(Object input) {
        FutureSource result = new FutureSource();
        result.setException(new UnsupportedOperationException("no surface processor"));
        return result;
    }
}
