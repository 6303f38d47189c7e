// Stand-in for androidx.compose.ui.graphics.ImageBitmap under its R name graphics.ImagePainter (an m3.e_2).
package graphics;

public class ImagePainter extends m3.e_2 {
    public ImagePainter(android.graphics.Bitmap bitmap) {
        super(bitmap);
    }
}
