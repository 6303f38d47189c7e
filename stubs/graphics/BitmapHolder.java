// Stand-in for androidx.compose.ui.graphics.ImageBitmap under its R name graphics.BitmapHolder: the most derived ImageBitmap alias, usable as every other one.
package graphics;

public class BitmapHolder extends ImagePainter {
    public BitmapHolder(android.graphics.Bitmap bitmap) {
        super(bitmap);
    }
}
