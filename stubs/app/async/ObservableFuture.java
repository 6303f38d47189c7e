// Stands in for Guava's ListenableFuture (com.google.common.util.concurrent) under an invented name: a future with completion listeners.
package app.async;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ObservableFuture extends Future {
    void addListener(Runnable listener, Executor executor);
}
