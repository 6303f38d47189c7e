// Stand-in for androidx.lifecycle.LifecycleOwner (lifecycle is not served here): an owner of a Lifecycle.
package androidx.lifecycle;

public interface LifecycleOwner {
    Lifecycle getLifecycle();
}
