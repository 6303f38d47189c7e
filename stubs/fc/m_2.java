// Stands in for the Play services onSuccessTask listener (P name fc.m_2): when its task succeeds, runs the continuation on the executor and settles the next task with the task it returns; a failure passes on as it is.
package fc;

import java.util.concurrent.Executor;
import java.util.function.Consumer;

public final class m_2 implements Consumer<AsyncResult> {
    private final Executor executor;
    private final AsyncHandler continuation;
    private final o_2 next;

    public m_2(Executor executor, AsyncHandler continuation, o_2 next) {
        this.executor = executor;
        this.continuation = continuation;
        this.next = next;
    }

    @Override
    public void accept(AsyncResult task) {
        executor.execute(() -> {
            if (task.f != null) {
                next.setException(task.f);
                return;
            }
            AsyncResult inner;
            try {
                // The continuation gets the finished task here, whereas Play services'
                // onSuccessTask hands its SuccessContinuation the task's result.
                inner = (AsyncResult) continuation.then(task);
            } catch (Exception exception) {
                next.setException(exception);
                return;
            }
            synchronized (inner.a) {
                inner.listeners.add(done -> {
                    if (done.f != null) {
                        next.setException(done.f);
                    } else {
                        next.setResult(done.e);
                    }
                });
            }
            inner.notifyIfComplete();
        });
    }
}
