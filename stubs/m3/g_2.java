// Stand-in for androidx.compose.ui.graphics.AndroidPath (P name m3.g_2): records the shapes added to it (nothing is drawn).
package m3;

import java.util.ArrayList;
import java.util.List;

public class g_2 {
    private final List contours = new ArrayList();

    /** internalPath (app.ui2.ProgressArcDrawer measures it with a PathMeasure). */
    public final android.graphics.Path a = new android.graphics.Path();

    /** addRoundRect$default(path, roundRect). */
    public static void a(g_2 path, l3.d_2 roundRect) {
        // Only records the rect, so a stays empty, whereas Compose adds the rect to its Android
        // path.
        path.contours.add(roundRect);
    }
}
