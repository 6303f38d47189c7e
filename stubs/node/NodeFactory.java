// Stand-in for the node factory type (ComposeUiNode.Constructor) under the R name node.NodeFactory; the object is androidx.compose.ui.node.LayoutNode.CONSTRUCTOR.
package node;

public interface NodeFactory extends kotlin.jvm.functions.Function0<Object> {
}
