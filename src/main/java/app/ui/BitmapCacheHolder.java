/*
 * Holds one static BitmapCache shared by all callers.
 */
package app.ui;

public abstract class BitmapCacheHolder {
    /**
     * At four units per pixel, this budget fits, for example, one 4096 by 4096 bitmap.
     */
    public static final BitmapCache cache = new BitmapCache(67108864);
}
