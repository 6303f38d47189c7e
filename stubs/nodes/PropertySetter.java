// Stand-in for the ComposeUiNode setter type ((node, value) -> Unit) under the R name nodes.PropertySetter; the objects are androidx.compose.ui.node.LayoutNode setters.
package nodes;

public interface PropertySetter extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
