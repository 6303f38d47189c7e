// Stand-in for androidx.compose.ui.graphics.ImageBitmap under its R name graphics.BitmapHolder: the most derived ImageBitmap alias, usable as every other one.
package graphics;

public class BitmapHolder extends m3.e_2 {
    public BitmapHolder(android.graphics.Bitmap bitmap) {
        super(bitmap);
    }
}
