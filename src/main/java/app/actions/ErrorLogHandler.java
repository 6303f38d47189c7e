/*
 * Receives a Throwable and a CoroutineContext through n: mode 0 logs the throwable as a warning
 * under the kindred tag, and every other mode drops it without effect.
 */
package app.actions;

import android.util.Log;

public final class ErrorLogHandler extends te.a_2 implements pf.w_2 {
    public final int mode;

    public ErrorLogHandler(kotlin.coroutines.CoroutineContext.Key key, int i2) {
        super(key);
        this.mode = i2;
    }

    private final void ignoreException(Throwable throwable, kotlin.coroutines.CoroutineContext context) {
    }

    @Override
    public final void n(Throwable throwable, kotlin.coroutines.CoroutineContext context) {
        switch (this.mode) {
            case 0:
                // The context argument is not used; only the throwable reaches the log.
                Log.w("kindred", "background task failed", throwable);
                return;
            default:
                return;
        }
    }
}
