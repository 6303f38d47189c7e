// Stand-in for androidx.compose.ui.graphics.ImageBitmap under its R name graphics.BitmapImage: the top of the ImageBitmap aliases, holding the Android bitmap.
package graphics;

public class BitmapImage {
    public final android.graphics.Bitmap bitmap;

    public BitmapImage(android.graphics.Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
