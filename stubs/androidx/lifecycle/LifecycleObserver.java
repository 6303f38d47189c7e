// Stand-in for androidx.lifecycle.LifecycleObserver (lifecycle is not served here): what Lifecycle.addObserver takes.
package androidx.lifecycle;

public interface LifecycleObserver {
}
