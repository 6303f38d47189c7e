// Stand-in for androidx.compose.foundation.text.contextmenu's context-menu modifier node (R name contextmenu.ContextMenuNode):
// menuHandler builds the menu (scope, context). No first-commit file builds one.
package contextmenu;

public abstract class ContextMenuNode {
    public kotlin.jvm.functions.Function2 menuHandler;
}
