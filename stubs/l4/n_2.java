// Stand-in for androidx.compose.ui.semantics.SemanticsNode (P name l4.n_2): layout node c and id g.
package l4;

public final class n_2 {
    public final androidx.compose.ui.node.LayoutNode c;
    public final int g;

    public n_2(androidx.compose.ui.node.LayoutNode layoutNode, int id) {
        this.c = layoutNode;
        this.g = id;
    }
}
