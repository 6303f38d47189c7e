// Stand-in for androidx.lifecycle.ViewModelStoreOwner (lifecycle is not served here): the type a view tree's view-model store owner has.
package androidx.lifecycle;

/**
 * Declares no getViewModelStore, unlike the library interface.
 */
public interface ViewModelStoreOwner {
}
