// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion under the R name nodes.ComposeNodeProps: the node factory and setters.
package nodes;

import androidx.compose.ui.node.LayoutNode;

public final class ComposeNodeProps {
    public static final NodeSetter nodeFactory = LayoutNode.CONSTRUCTOR;
    public static final PropertySetter setMeasurePolicy = LayoutNode.SET_MEASURE_POLICY;
    public static final PropertySetter setLocals = LayoutNode.SET_LOCALS;
    public static final PropertySetter setCompositeKeyHash = LayoutNode.SET_KEY_HASH;
    public static final PropertySetter setModifier = LayoutNode.SET_MODIFIER;
}
