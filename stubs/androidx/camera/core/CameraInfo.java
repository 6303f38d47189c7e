// Stands in for CameraX androidx.camera.core.CameraInfo: a camera's lens facing and frame rates.
package androidx.camera.core;

import android.util.Range;

import java.util.Set;

public interface CameraInfo {
    int getLensFacing();

    Set<Range<Integer>> getSupportedFrameRateRanges();
}
