// Stand-in for androidx.compose.ui.graphics Android helpers (AndroidPaint_androidKt.Paint, AndroidImageBitmap_androidKt.asAndroidBitmap) under the R name graphics.AndroidGraphics.
package graphics;

public final class AndroidGraphics {
    private AndroidGraphics() {
    }

    /** Paint(). */
    public static m3.m_2 newPaint() {
        return new m3.m_2();
    }

    /** ImageBitmap.asAndroidBitmap(). */
    public static android.graphics.Bitmap asAndroidBitmap(BitmapImage image) {
        return image.bitmap;
    }
}
