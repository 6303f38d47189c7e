/*
 * Sizes an LRU cache of BitmapImage values by estimated pixel bytes rather than by entry count, so
 * maxSize acts as a byte budget.
 */
package app.ui2;

import android.graphics.Bitmap;
import android.util.LruCache;

import graphics.BitmapImage;

public final class BitmapCache extends LruCache<String, BitmapImage> {
    public BitmapCache(int maxSize) {
        super(maxSize);
    }

    @Override // android.util.LruCache
    public final int sizeOf(String key, BitmapImage value) {
        jvm.Intrinsics.checkNotNullParameter(key, "key");
        jvm.Intrinsics.checkNotNullParameter(value, "value");
        Bitmap bitmap = value.bitmap;
        // Counts four bytes per pixel: a 100 by 50 bitmap adds 20000 toward maxSize.
        return bitmap.getHeight() * bitmap.getWidth() * 4;
    }
}
