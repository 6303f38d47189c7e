// Stand-in for androidx.compose.ui.node.LayoutNode's companion holder under the R name nodes.UiNode (COMPANION is only null-checked).
package nodes;

public final class UiNode {
    public static final Object COMPANION = androidx.compose.ui.node.LayoutNode.CONSTRUCTOR;
}
