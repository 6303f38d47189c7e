// Stands in for androidx.concurrent.futures.CallbackToFutureAdapter.getFuture (fromResolver).
package app.concurrency;

import app.completer.Completer;
import app.completer.CompleterFuture;

public final class FutureAdapters {
    private FutureAdapters() {
    }

    public static CompleterFuture fromResolver(f5.j_2 resolver) {
        Completer completer = new Completer();
        CompleterFuture future = new CompleterFuture();
        completer.future = future;
        try {
            resolver.l(completer);
        } catch (Exception e) {
            future.setException(e);
        }
        return future;
    }
}
