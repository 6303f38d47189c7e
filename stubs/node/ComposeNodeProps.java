// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion under the R name node.ComposeNodeProps: the node factory and setters.
package node;

import androidx.compose.ui.node.LayoutNode;

public final class ComposeNodeProps {
    public static final NodeFactory constructor = LayoutNode.CONSTRUCTOR;
    public static final NodeSetter setMeasurePolicy = LayoutNode.SET_MEASURE_POLICY;
    public static final NodeSetter setCompositionLocalMap = LayoutNode.SET_LOCALS;
    public static final NodeSetter setCompositeKeyHash = LayoutNode.SET_KEY_HASH;
    public static final NodeSetter setModifier = LayoutNode.SET_MODIFIER;
    public static final NodeFactory CONSTRUCTOR = LayoutNode.CONSTRUCTOR;
    public static final NodeSetter SET_MEASURE_POLICY = LayoutNode.SET_MEASURE_POLICY;
    public static final NodeSetter SET_LOCAL_MAP = LayoutNode.SET_LOCALS;
    public static final NodeSetter SET_COMPOSITE_KEY_HASH = LayoutNode.SET_KEY_HASH;
    public static final NodeSetter SET_MODIFIER = LayoutNode.SET_MODIFIER;
}
