// Stands in for CameraX androidx.camera.core.impl.StreamSpec (P name; a = resolution, c = dynamic range, f = implementation options, h = FRAME_RATE_RANGE_UNSPECIFIED).
package e0;

import android.util.Range;
import android.util.Size;

public class o_2 {
    public static final Range h = new Range<>(0, 0);

    public Size a;
    public y.x_2 c;
    public app.text.u0_2 f;
}
