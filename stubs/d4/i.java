// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion under its P name d4.i: b Constructor, c SetModifier, d SetResolvedCompositionLocals, e SetMeasurePolicy, f SetCompositeKeyHash.
package d4;

import androidx.compose.ui.node.LayoutNode;

public final class i {
    public static final b0_2 b = LayoutNode.CONSTRUCTOR;
    public static final h_2 c = LayoutNode.SET_MODIFIER;
    public static final h_2 d = LayoutNode.SET_LOCALS;
    public static final h_2 e = LayoutNode.SET_MEASURE_POLICY;
    public static final h_2 f = LayoutNode.SET_KEY_HASH;
}
