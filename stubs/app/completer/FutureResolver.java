// Stands in for androidx.concurrent.futures.CallbackToFutureAdapter.Resolver under an invented name (attach = attachCompleter), bridged to the P name f5.j_2.
package app.completer;

public interface FutureResolver extends f5.j_2 {
    Object attach(Completer completer);

    @Override
    default Object l(f5.i completer) {
        return attach((Completer) completer);
    }
}
