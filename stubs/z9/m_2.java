// Stands in for CameraX androidx.camera.core.internal.SupportedOutputSizesSorter (P name; E = sorted supported output sizes).
package z9;

import android.util.Size;

import java.util.ArrayList;
import java.util.List;

public class m_2 {
    public final e0.d0_2 cameraInfo;
    public final Size activeArraySize;

    public m_2(e0.d0_2 cameraInfo, Size activeArraySize) {
        this.cameraInfo = cameraInfo;
        this.activeArraySize = activeArraySize;
    }

    /** The stand-in camera reports no output sizes, so there is nothing to sort. */
    public List<Size> E(Object useCaseConfig) {
        return new ArrayList<>();
    }
}
