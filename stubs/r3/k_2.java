// Stand-in for androidx.compose.ui.graphics.vector.PathNode.Close (P name r3.k_2): c = the Close object.
package r3;

public final class k_2 extends androidx.compose.ui.graphics.vector.PathNode {
    public static final k_2 c = new k_2();

    private k_2() {
        super('Z');
    }
}
