// P naming of kotlinx.coroutines.scheduling.DefaultIoScheduler: X IS the real IO dispatcher (Dispatchers.IO).
package wf;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class d_2 {
    public static final CoroutineDispatcher X = Dispatchers.getIO();

    private d_2() {
    }
}
