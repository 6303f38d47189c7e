// Stand-in for androidx.compose.ui.graphics.ImageBitmap under its R name graphics.ImagePainter (a supertype of m3.e_2).
package graphics;

public class ImagePainter extends BitmapImage {
    public ImagePainter(android.graphics.Bitmap bitmap) {
        super(bitmap);
    }
}
