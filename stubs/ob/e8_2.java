// L naming of com.google.android.gms.tasks.Tasks: a = await, blocking until the task completes, then its result or its failure (as ExecutionException).
package ob;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;

public final class e8_2 {
    private e8_2() {
    }

    /**
     * There is no main-thread check here, unlike Tasks.await, which throws IllegalStateException
     * on the main thread.
     */
    public static Object a(Task task) throws ExecutionException, InterruptedException {
        fc.AsyncResult result = (fc.AsyncResult) task;
        CountDownLatch done = new CountDownLatch(1);
        synchronized (result.a) {
            result.listeners.add(completed -> done.countDown());
        }
        result.notifyIfComplete();
        done.await();
        if (result.f != null) {
            throw new ExecutionException(result.f);
        }
        return result.e;
    }
}
