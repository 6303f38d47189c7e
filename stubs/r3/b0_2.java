// Stand-in for androidx.compose.ui.graphics.vector.PathNode.VerticalTo (P name r3.b0_2).
package r3;

public final class b0_2 extends androidx.compose.ui.graphics.vector.PathNode {
    public b0_2(float y) {
        super('V', y);
    }
}
