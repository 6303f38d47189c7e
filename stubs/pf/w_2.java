// P naming of kotlinx.coroutines.CoroutineExceptionHandler: n is handleException (arguments the other way round), so an implementation IS a real handler.
package pf;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public interface w_2 extends CoroutineExceptionHandler {
    void n(Throwable exception, CoroutineContext context);

    @Override
    default void handleException(CoroutineContext context, Throwable exception) {
        n(exception, context);
    }
}
