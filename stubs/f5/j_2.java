// Stands in for androidx.concurrent.futures.CallbackToFutureAdapter.Resolver (P name; l = attachCompleter).
package f5;

public interface j_2 {
    Object l(i completer) throws Exception;
}
