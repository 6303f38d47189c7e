// P naming of kotlinx.coroutines.Dispatchers: a IS the real IO dispatcher.
package pf;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class l0_2 {
    public static final CoroutineDispatcher a = Dispatchers.getIO();

    private l0_2() {
    }
}
