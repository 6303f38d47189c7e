// Stand-in for androidx.compose.ui.node.TraversableNode under the R name nodes.TraversableNode.
package nodes;

public interface TraversableNode {
}
