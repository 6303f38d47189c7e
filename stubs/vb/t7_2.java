// P naming of androidx.savedstate.ViewTreeSavedStateRegistryOwner (a = get): the owner is a view tag, found on the view or its nearest parent.
package vb;

import android.view.View;
import android.view.ViewParent;

import androidx.savedstate.SavedStateRegistryOwner;

import co.syvara.kindred.R;

public final class t7_2 {
    private t7_2() {
    }

    public static SavedStateRegistryOwner a(View view) {
        while (view != null) {
            Object owner = view.getTag(R.id.view_tree_saved_state_registry_owner);
            if (owner != null) {
                return (SavedStateRegistryOwner) owner;
            }
            ViewParent parent = view.getParent();
            view = parent instanceof View ? (View) parent : null;
        }
        return null;
    }
}
