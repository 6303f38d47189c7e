// Stand-in for androidx.compose.ui.graphics.vector.ImageVector.Builder (P name r3.e_2).
package r3;

import java.util.ArrayList;
import java.util.List;

public final class e_2 {
    private final String name;
    private final float defaultWidth;
    private final float defaultHeight;
    private final float viewportWidth;
    private final float viewportHeight;
    private final ArrayList paths = new ArrayList();

    /** The constructor with defaults (tint colour, tint blend mode and autoMirror are not used here). */
    public e_2(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight, long tintColor, int tintBlendMode, boolean autoMirror, int mask) {
        this.name = name;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
    }

    /** addPath$default(builder, pathData, fill). */
    public static void a(e_2 builder, List pathData, Object fill) {
        ArrayList path = new ArrayList(pathData);
        path.add(fill);
        builder.paths.add(path);
    }

    /** build. */
    public final f_2 b() {
        // build() may be called again here; ImageVector.Builder throws once it has been consumed.
        return new f_2(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, paths);
    }
}
