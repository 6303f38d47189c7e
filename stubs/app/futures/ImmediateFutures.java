// Stands in for CameraX Futures.immediateFuture(null) under an invented name (NULL: a future already done with null).
package app.futures;

import app.async.ObservableFuture;
import lc.FutureSource;

public final class ImmediateFutures {
    public static final ObservableFuture NULL = new FutureSource(null);

    private ImmediateFutures() {
    }
}
