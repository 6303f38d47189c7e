// Stand-in for the ComposeUiNode setter type ((node, value) -> Unit) under its P name d4.h_2; the objects are androidx.compose.ui.node.LayoutNode setters.
package d4;

public interface h_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
