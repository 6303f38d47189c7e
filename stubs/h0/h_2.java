// Stands in for the main-thread executor type (P name h0.h_2) of Play services' TaskExecutors.MAIN_THREAD: posts each task to the main looper.
package h0;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class h_2 implements Executor {
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void execute(Runnable task) {
        handler.post(task);
    }
}
