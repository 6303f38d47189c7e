// Stands in for CameraX androidx.camera.core.impl.utils.TransformUtils (P name; f = rectToSize).
package g0;

import android.graphics.Rect;
import android.util.Size;

public final class i {
    private i() {
    }

    public static Size f(Rect rect) {
        return new Size(rect.width(), rect.height());
    }
}
