// Stand-in for Firebase datatransport's SynchronizationGuard holder as WorkInitializer reads it (cast on to app.events.Dispatcher).
package app.registry;

public class TaskRegistry {
}
