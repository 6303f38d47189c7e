// Stand-in for androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt under the R name nodes.NodeLocals: currentValueOf(node, local) (modifier nodes are not attached here: the composing value or the default).
package nodes;

public final class NodeLocals {
    public static Object currentValueOf(Object node, androidx.compose.runtime.CompositionLocal local) {
        // Ignores node; Compose reads the node's attached local map.
        return local.getCurrent();
    }
}
