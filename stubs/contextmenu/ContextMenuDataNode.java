// Stand-in for androidx.compose.foundation.text.contextmenu's TextContextMenuDataNode (R name contextmenu.ContextMenuDataNode):
// data = the node's menu data. No first-commit file builds one.
package contextmenu;

public abstract class ContextMenuDataNode implements nodes.TraversableNode {
    public Object data;
}
