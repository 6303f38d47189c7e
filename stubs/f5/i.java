// Stands in for androidx.concurrent.futures.CallbackToFutureAdapter.Completer (P name), which CameraX hands to its resolvers.
package f5;

public class i {
}
