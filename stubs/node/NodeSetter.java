// Stand-in for the ComposeUiNode setter type ((node, value) -> Unit) under the R name node.NodeSetter; the objects are androidx.compose.ui.node.LayoutNode setters.
package node;

public interface NodeSetter extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
