// Stands in for CameraX androidx.camera.core.internal.CameraUseCaseAdapter static helpers (P name; x = getConfigs, B = isVideoCapture).
package j0;

import android.util.Range;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.text.c3_2;
import app.text.m2;
import y.a1_2;

public final class g_2 {
    private g_2() {
    }

    /** One config pair per use case; the stand-in factory supplies no extended or default configs. */
    public static Map<a1_2, f_2> x(List useCases, c3_2 factory, r.e0_2 cameraConfig, Range targetFrameRate) {
        Map<a1_2, f_2> configs = new HashMap<>();
        for (Object useCase : useCases) {
            configs.put((a1_2) useCase, new f_2(null, null));
        }
        return configs;
    }

    public static boolean B(a1_2 useCase) {
        return useCase != null && useCase.g != null && useCase.g.n() == m2.VIDEO_CAPTURE;
    }
}
