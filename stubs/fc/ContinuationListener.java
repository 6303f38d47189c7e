// R naming of the Play services continuation listener (zzc): when its task completes, runs the continuation on the executor and completes the next task with its value.
package fc;

import java.util.concurrent.Executor;
import java.util.function.Consumer;

public final class ContinuationListener implements Consumer<AsyncResult> {
    private final Executor executor;
    private final AsyncHandler continuation;
    private final AsyncResult next;

    public ContinuationListener(Executor executor, AsyncHandler continuation, AsyncResult next) {
        this.executor = executor;
        this.continuation = continuation;
        this.next = next;
    }

    @Override
    public void accept(AsyncResult task) {
        executor.execute(() -> {
            try {
                next.setResult(continuation.then(task));
            } catch (Exception exception) {
                // Passed on unwrapped here, while Play services passes on a
                // RuntimeExecutionException's cause instead.
                next.setException(exception);
            }
        });
    }
}
