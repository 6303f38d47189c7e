/*
 * An LruCache of images keyed by string, whose size is weighed as pixel count times four rather
 * than as a count of entries.
 */
package app.ui;

import android.graphics.Bitmap;
import android.util.LruCache;

public final class BitmapCache extends LruCache {
    @Override // android.util.LruCache
    public final int sizeOf(Object obj, Object obj2) {
        String str = (String) obj;
        m3.e_2 image = (m3.e_2) obj2;
        zd.j_2.e(str, "key");
        zd.j_2.e(image, "value");
        Bitmap bitmap = image.a;
        // Example: a 200 by 100 bitmap weighs 200*100*4 = 80000 against the capacity passed to the
        // constructor.
        return bitmap.getWidth() * bitmap.getHeight() * 4;
    }

    public BitmapCache(int i) {
        super(i);
    }
}
