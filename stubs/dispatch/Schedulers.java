// R naming of kotlinx.coroutines.Dispatchers: IO IS the real IO dispatcher.
package dispatch;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class Schedulers {
    public static final CoroutineDispatcher IO = Dispatchers.getIO();

    private Schedulers() {
    }
}
