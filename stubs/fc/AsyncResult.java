// R naming of the Play services task implementation (com.google.android.gms.tasks.zzw), also its P naming fc.o_2 (a subclass): completes once, then runs its listeners.
package fc;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

public class AsyncResult extends Task<Object> {
    // The P files read the state under its obfuscated letters: a lock, c complete, d canceled, e result, f exception.
    public final Object a = new Object();
    public boolean c;
    public boolean d;
    public Object e;
    public Exception f;
    public final List<Consumer<AsyncResult>> listeners = new ArrayList<>();

    public AsyncResult() {
    }

    public boolean isSuccessful() {
        synchronized (a) {
            return c && !d && f == null;
        }
    }

    public Object getResult() {
        synchronized (a) {
            if (!c) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (d) {
                throw new CancellationException("Task is already canceled.");
            }
            if (f != null) {
                throw new h_2(f);
            }
            return e;
        }
    }

    public void setResult(Object result) {
        synchronized (a) {
            // Completing twice throws a plain IllegalStateException here, while Play services
            // throws DuplicateTaskCompletionException, a subclass of it.
            if (c) {
                throw new IllegalStateException("Task is already complete");
            }
            c = true;
            e = result;
        }
        notifyIfComplete();
    }

    public void setException(Exception exception) {
        // A null exception is not refused here, unlike Play services, which throws; the task would
        // then count as successful with a null result.
        synchronized (a) {
            if (c) {
                throw new IllegalStateException("Task is already complete");
            }
            c = true;
            f = exception;
        }
        notifyIfComplete();
    }

    public void notifyIfComplete() {
        List<Consumer<AsyncResult>> ready;
        synchronized (a) {
            if (!c) {
                return;
            }
            ready = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Consumer<AsyncResult> listener : ready) {
            listener.accept(this);
        }
    }

    @Override
    public Task<Object> addOnSuccessListener(Executor executor, OnSuccessListener<? super Object> listener) {
        synchronized (a) {
            listeners.add(task -> executor.execute(() -> {
                if (task.isSuccessful()) {
                    listener.onSuccess(task.e);
                }
            }));
        }
        notifyIfComplete();
        return this;
    }

    @Override
    public Task<Object> addOnFailureListener(Executor executor, OnFailureListener listener) {
        synchronized (a) {
            listeners.add(task -> executor.execute(() -> {
                if (task.f != null) {
                    listener.onFailure(task.f);
                }
            }));
        }
        notifyIfComplete();
        return this;
    }
}
