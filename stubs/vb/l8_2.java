// Stands in for CameraX androidx.camera.core.impl.utils.executor.CameraXExecutors (P name; c = directExecutor).
package vb;

import java.util.concurrent.Executor;

public final class l8_2 {
    private l8_2() {
    }

    public static Executor c() {
        return h0.d_2.X;
    }
}
