// Stand-in for androidx.savedstate.SavedStateRegistryOwner (savedstate is not served here): the type a view tree's saved-state owner has.
package androidx.savedstate;

/**
 * Declares no getSavedStateRegistry and does not extend LifecycleOwner, unlike the library
 * interface.
 */
public interface SavedStateRegistryOwner {
}
