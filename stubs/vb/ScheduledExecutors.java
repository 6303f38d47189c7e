// Stands in for CameraX androidx.camera.core.impl.utils.executor.CameraXExecutors.mainThreadExecutor() as a ScheduledExecutorService (scheduler()), under an invented name: one shared scheduling thread.
package vb;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class ScheduledExecutors {
    private static ScheduledExecutorService scheduler;

    private ScheduledExecutors() {
    }

    public static synchronized ScheduledExecutorService scheduler() {
        if (scheduler == null) {
            // Tasks run on this daemon thread, whereas mainThreadExecutor runs them on the main
            // thread.
            scheduler = Executors.newSingleThreadScheduledExecutor(task -> {
                Thread thread = new Thread(task, "CameraX-scheduler");
                thread.setDaemon(true);
                return thread;
            });
        }
        return scheduler;
    }
}
