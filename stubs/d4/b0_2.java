// Stand-in for the node factory type (ComposeUiNode.Constructor, a () -> node) under its P name d4.b0_2; the object is androidx.compose.ui.node.LayoutNode.CONSTRUCTOR.
package d4;

public interface b0_2 extends kotlin.jvm.functions.Function0<Object> {
}
