/*
 * Registers itself with the owner's registry under the key androidx.savedstate.Restarter; when
 * state is saved it writes the class names held in classesToRestore into a bundle under
 * classes_to_restore, keeping their insertion order.
 */
package app.savedstate;

import android.os.Bundle;

import app.media3.TypedHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;

import lang.Pair;

import collections.ListUtils;

import util.BundleFactory;

public final class RestartClassesProvider implements SavedStateProvider {
    public final LinkedHashSet classesToRestore;

    public RestartClassesProvider(TypedHolder owner) {
        this.classesToRestore = new LinkedHashSet();
        owner.registerSavedStateProvider("androidx.savedstate.Restarter", this);
    }

    @Override // app.savedstate.SavedStateProvider
    public final Bundle saveState() {
        Bundle bundle = BundleFactory.bundleOf(new Pair[0]);
        LinkedHashSet linkedHashSet = this.classesToRestore;
        Collection collection = (Collection) ListUtils.toList(linkedHashSet);
        // The converted list is stored as is when it is already an ArrayList; otherwise it is
        // copied into a new one.
        bundle.putStringArrayList("classes_to_restore",
                collection instanceof ArrayList ? (ArrayList) collection : new ArrayList<>(collection));
        return bundle;
    }
}
