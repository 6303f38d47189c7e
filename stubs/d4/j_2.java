// Stand-in for androidx.compose.ui.node.LayoutNode's companion holder under its P name d4.j_2 (c is only null-checked).
package d4;

public final class j_2 {
    public static final Object c = androidx.compose.ui.node.LayoutNode.CONSTRUCTOR;
}
