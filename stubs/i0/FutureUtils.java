// Stands in for CameraX androidx.camera.core.impl.utils.futures.Futures (addCallback, nonCancellationPropagating).
package i0;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

import lc.FutureSource;

public final class FutureUtils {
    private FutureUtils() {
    }

    public static FutureSource wrap(FutureSource future) {
        // Returns future itself; CameraX's nonCancellationPropagating wraps it so cancelling the
        // result spares the input.
        return future;
    }

    public static void addCallback(FutureSource future, c_2 callback, Executor executor) {
        future.a(() -> {
            Object result;
            try {
                result = future.get();
            } catch (ExecutionException e) {
                callback.w(e.getCause());
                return;
            } catch (InterruptedException | CancellationException e) {
                callback.w(e);
                return;
            }
            callback.f(result);
        }, executor);
    }
}
