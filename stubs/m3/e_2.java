// Stand-in for androidx.compose.ui.graphics.AndroidImageBitmap (P name m3.e_2): an ImageBitmap over an Android bitmap a; every
// ImageBitmap alias but graphics.BitmapHolder is its supertype, so one made under this name passes the R names' casts.
package m3;

public class e_2 extends graphics.ImagePainter {
    public final android.graphics.Bitmap a;

    public e_2(android.graphics.Bitmap bitmap) {
        super(bitmap);
        this.a = bitmap;
    }
}
