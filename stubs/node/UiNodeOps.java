// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion under the R name node.UiNodeOps: the node factory and setters.
package node;

import androidx.compose.ui.node.LayoutNode;

public final class UiNodeOps {
    public static final NodeFactory CONSTRUCTOR = LayoutNode.CONSTRUCTOR;
    public static final NodeSetter SET_MEASURE_POLICY = LayoutNode.SET_MEASURE_POLICY;
    public static final NodeSetter SET_LOCALS = LayoutNode.SET_LOCALS;
    public static final NodeSetter SET_HASH = LayoutNode.SET_KEY_HASH;
    public static final NodeSetter SET_MODIFIER = LayoutNode.SET_MODIFIER;

    private UiNodeOps() {
    }
}
