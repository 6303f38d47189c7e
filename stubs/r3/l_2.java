// Stand-in for androidx.compose.ui.graphics.vector.PathNode.CurveTo (P name r3.l_2).
package r3;

public final class l_2 extends androidx.compose.ui.graphics.vector.PathNode {
    public l_2(float x1, float y1, float x2, float y2, float x3, float y3) {
        super('C', x1, y1, x2, y2, x3, y3);
    }
}
