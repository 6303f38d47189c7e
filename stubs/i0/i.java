// Stands in for CameraX androidx.camera.core.impl.utils.futures.Futures (P name; a = addCallback, j = transformAsync).
package i0;

import java.util.concurrent.Executor;

import androidx.camera.core.impl.utils.futures.AsyncFunction;
import lc.FutureSource;

public final class i {
    private i() {
    }

    public static void a(FutureSource future, c_2 callback, Executor executor) {
        FutureUtils.addCallback(future, callback, executor);
    }

    /** Once input is done, runs function on its value (on executor) and completes the result with the future it returns. */
    public static FutureSource j(FutureSource input, AsyncFunction function, Executor executor) {
        // Nothing links this result back to input, so cancelling it leaves input running;
        // CameraX's transformAsync passes cancellation on to input.
        FutureSource result = new FutureSource();
        input.a(() -> {
            FutureSource next;
            try {
                next = function.apply(input.get());
            } catch (Exception e) {
                result.setException(e);
                return;
            }
            next.a(() -> {
                try {
                    result.set(next.get());
                } catch (Exception e) {
                    result.setException(e);
                }
            }, h0.d_2.X);
        }, executor);
        return result;
    }
}
