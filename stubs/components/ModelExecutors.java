// Stand-in for ML Kit's background task executor (MLTaskExecutor): INSTANCE runs tasks one at a time on a background thread.
package components;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ModelExecutors implements Executor {
    public static final ModelExecutors INSTANCE = new ModelExecutors();

    private final ExecutorService worker = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "MLKit-Task");
        thread.setDaemon(true);
        return thread;
    });

    private ModelExecutors() {
    }

    @Override
    public void execute(Runnable command) {
        worker.execute(command);
    }
}
