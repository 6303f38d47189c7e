/*
 * Builds one shared static value from a ServiceFactory at class load and holds a settable nullable
 * flag.
 */
package app.ui;

public abstract class AppDefaults {
    public static Boolean cachedFlag;
    public static final t2.o2 compositionLocal;

    static {
        ServiceFactory factory = new ServiceFactory(0);
        compositionLocal = new t2.o2(factory);
    }
}
