// Stand-in for androidx.compose.ui.graphics.vector.PathNode.RelativeVerticalTo (P name r3.a0_2).
package r3;

public final class a0_2 extends androidx.compose.ui.graphics.vector.PathNode {
    public a0_2(float dy) {
        super('v', dy);
    }
}
