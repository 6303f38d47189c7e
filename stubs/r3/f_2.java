// Stand-in for androidx.compose.ui.graphics.vector.ImageVector (P name r3.f_2): the icon's name, sizes and paths (not rendered).
package r3;

import java.util.List;

/**
 * The paths sit in one flat list, while Compose's ImageVector keeps them in a root VectorGroup,
 * with tint and autoMirror.
 */
public final class f_2 {
    public final String a;
    public final float b;
    public final float c;
    public final float d;
    public final float e;
    /** The paths, each a List of PathNode followed by its fill brush. */
    public final List f;

    public f_2(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight, List paths) {
        this.a = name;
        this.b = defaultWidth;
        this.c = defaultHeight;
        this.d = viewportWidth;
        this.e = viewportHeight;
        this.f = paths;
    }

    @Override
    public String toString() {
        return "ImageVector(" + a + ")";
    }
}
