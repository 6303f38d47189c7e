// Stand-in for Firebase datatransport's SynchronizationGuard.CriticalSection (execute, named call here), implemented by media/extractor/ForwardingAdapter.
package app.guard;

public interface GuardedTask {
    Object call();
}
