// Stand-in for Firebase datatransport's SynchronizationGuard (runCriticalSection) as WorkInitializer calls it.
package app.events;

import app.guard.GuardedTask;

public interface Dispatcher {
    Object register(GuardedTask section);
}
