// Stands in for androidx.concurrent.futures.CallbackToFutureAdapter.SafeFuture: the future a Completer completes.
package app.completer;

public class CompleterFuture extends lc.FutureSource {
}
