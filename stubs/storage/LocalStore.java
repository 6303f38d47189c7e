// Stand-in for the composition local whose default factory is ServiceFactory kind 2 (R name storage.LocalStore.local, compositionLocalOf { null }).
package storage;

public final class LocalStore {
    public static final runtime.CompositionLocal local = new t2.o2(new app.ui.ServiceFactory(2));

    private LocalStore() {
    }
}
