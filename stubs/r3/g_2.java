// Stand-in for androidx.compose.ui.graphics.vector.PathBuilder (P name r3.g_2): collects path nodes in a.
package r3;

import androidx.compose.ui.graphics.vector.PathNode;
import java.util.ArrayList;

/**
 * These methods return nothing, whereas Compose's PathBuilder returns itself for chaining, and
 * each node is a letter-tagged PathNode.
 */
public final class g_2 {
    public final ArrayList a = new ArrayList();

    /** close. */
    public final void a() {
        a.add(new PathNode('Z'));
    }

    /** curveToRelative. */
    public final void b(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        a.add(new PathNode('c', dx1, dy1, dx2, dy2, dx3, dy3));
    }

    /** horizontalLineToRelative. */
    public final void c(float dx) {
        a.add(new PathNode('h', dx));
    }

    /** lineTo. */
    public final void d(float x, float y) {
        a.add(new PathNode('L', x, y));
    }

    /** lineToRelative. */
    public final void e(float dx, float dy) {
        a.add(new PathNode('l', dx, dy));
    }

    /** moveTo. */
    public final void f(float x, float y) {
        a.add(new PathNode('M', x, y));
    }

    /** reflectiveCurveToRelative. */
    public final void g(float dx1, float dy1, float dx2, float dy2) {
        a.add(new PathNode('s', dx1, dy1, dx2, dy2));
    }
}
