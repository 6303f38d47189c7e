// Stand-in for the node factory type (ComposeUiNode.Constructor) under the R name nodes.NodeSetter (CallUiHelpers keeps the factory in it); the object is androidx.compose.ui.node.LayoutNode.CONSTRUCTOR.
package nodes;

public interface NodeSetter extends kotlin.jvm.functions.Function0<Object> {
}
