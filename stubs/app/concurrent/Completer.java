// Stands in for androidx.concurrent.futures.CallbackToFutureAdapter.Completer under an invented name: completes the future it was made for.
package app.concurrent;

import lc.FutureSource;

public class Completer extends f5.i {
    public FutureSource future;

    public boolean complete(Object value) {
        if (future == null || future.isDone()) {
            return false;
        }
        future.set(value);
        return true;
    }
}
