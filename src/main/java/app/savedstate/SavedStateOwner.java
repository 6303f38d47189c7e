/*
 * A LifecycleOwner that also exposes the registry that saved-state providers register with.
 */
package app.savedstate;

import androidx.lifecycle.LifecycleOwner;

import app.media3.TypedHolder;

public interface SavedStateOwner extends LifecycleOwner {
    TypedHolder getSavedStateRegistry();
}
