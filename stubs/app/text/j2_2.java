// Stands in for CameraX androidx.camera.core.impl.SessionConfig (P name; b = its surfaces, f = its error listener).
package app.text;

import java.util.ArrayList;
import java.util.List;

public class j2_2 {
    public final List<y0> surfaces = new ArrayList<>();
    public g2_2 f;

    public List<y0> b() {
        return surfaces;
    }
}
