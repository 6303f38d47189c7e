// L naming of ML Kit's com.google.mlkit.vision.common.InputImage: an image made from a bitmap; a = the input-image telemetry hook (nothing is logged here).
package wc;

import android.graphics.Bitmap;

public final class a_2 {
    public final Bitmap bitmap;

    public a_2(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public static void a(int format, int rotation, int height, int width, int byteCount, long startMillis) {
    }
}
