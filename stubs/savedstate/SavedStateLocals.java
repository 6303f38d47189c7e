// Stand-in for the savedstate Compose holder of LocalSavedStateRegistryOwner: a static composition local whose default (the tree's ServiceFactory kind 25) fails when no owner is provided.
package savedstate;

import app.ui.ServiceFactory;

import runtime.StaticLocal;

public final class SavedStateLocals {
    public static final StaticLocal local = new t2.o2(new ServiceFactory(25));
}
