// Stand-in for androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo (P name r3.v_2).
package r3;

public final class v_2 extends androidx.compose.ui.graphics.vector.PathNode {
    public v_2(float dx, float dy) {
        super('l', dx, dy);
    }
}
