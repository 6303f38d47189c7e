// Stands in for CameraX CameraXExecutors.directExecutor() under an invented name (the one direct executor, h0.d_2.X).
package app.concurrency;

import java.util.concurrent.Executor;

public final class DirectExecutors {
    private DirectExecutors() {
    }

    public static Executor direct() {
        return h0.d_2.X;
    }
}
