// Stand-in for the media3 Transformer's watchdog (media3 transformer is not served here): a scheduler for the timeout
// task and the future it holds.
package app.timing;

import java.util.concurrent.Executors;

public final class TimeoutLock {
    public final long timeoutMs;
    public final Runnable task;
    public final Object executor = Executors.newSingleThreadScheduledExecutor();
    public Object future;

    public TimeoutLock(long timeoutMs, Runnable task) {
        this.timeoutMs = timeoutMs;
        this.task = task;
    }
}
