/*
 * Holds one shared BitmapCache, built once at class load with 67108864.
 */
package app.ui2;

public abstract class WindowDefaults {
    public static final BitmapCache flags;

    static {
        flags = new BitmapCache(67108864);
    }
}
