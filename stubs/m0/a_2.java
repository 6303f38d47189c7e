// Stands in for CameraX androidx.camera.core.internal.utils.SizeUtil (P name; d = RESOLUTION_480P).
package m0;

import android.util.Size;

public final class a_2 {
    public static final Size d = new Size(720, 480);

    private a_2() {
    }
}
