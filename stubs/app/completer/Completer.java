// Stands in for androidx.concurrent.futures.CallbackToFutureAdapter.Completer under another invented name (adds addCancellationListener).
package app.completer;

import java.util.concurrent.Executor;

public class Completer extends app.concurrent.Completer {
    /** Runs the listener on the executor once the future is cancelled. */
    public void addCancelListener(Runnable listener, Executor executor) {
        future.a(() -> {
            if (future.isCancelled()) {
                listener.run();
            }
        }, executor);
    }
}
