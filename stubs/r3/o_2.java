// Stand-in for androidx.compose.ui.graphics.vector.PathNode.MoveTo (P name r3.o_2).
package r3;

public final class o_2 extends androidx.compose.ui.graphics.vector.PathNode {
    public o_2(float x, float y) {
        super('M', x, y);
    }
}
