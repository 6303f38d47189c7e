// P naming of the Play services task implementation (zzw), a subclass of its R naming fc.AsyncResult: g = getException, j = isSuccessful, b = addOnFailureListener, e = continueWith, f = continueWithTask.
package fc;

import com.google.android.gms.tasks.TaskExecutors;

import java.util.concurrent.Executor;

public class o_2 extends AsyncResult {
    public o_2() {
    }

    public Exception g() {
        synchronized (a) {
            return f;
        }
    }

    public boolean j() {
        return isSuccessful();
    }

    public o_2 b(f_2 listener) {
        addOnFailureListener(TaskExecutors.MAIN_THREAD, listener);
        return this;
    }

    public o_2 e(Executor executor, AsyncHandler continuation) {
        o_2 next = new o_2();
        synchronized (a) {
            listeners.add(new ContinuationListener(executor, continuation, next));
        }
        notifyIfComplete();
        return next;
    }

    public o_2 f(Executor executor, AsyncHandler continuation) {
        o_2 next = new o_2();
        synchronized (a) {
            listeners.add(task -> executor.execute(() -> {
                AsyncResult inner;
                try {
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
            }));
        }
        notifyIfComplete();
        return next;
    }

    /** addOnSuccessListener(executor, listener). */
    public o_2 d(Executor executor, g_2 listener) {
        addOnSuccessListener(executor, listener);
        return this;
    }

    /** The listener queue (zzr): s = add a listener, run by p once the task completes. */
    public final Queue b = new Queue();

    public final class Queue {
        public void s(java.util.function.Consumer<AsyncResult> listener) {
            synchronized (a) {
                listeners.add(listener);
            }
        }
    }

    /** Runs the queued listeners if the task has completed. */
    public void p() {
        notifyIfComplete();
    }
}
