// Stand-in for androidx.compose.foundation.text.selection.SelectionHandlesKt (R name selection.HandleSemantics): HANDLE_INFO_KEY =
// SelectionHandleInfoKey.
package selection;

public final class HandleSemantics {
    public static final semantics.SemanticsKey HANDLE_INFO_KEY = new semantics.SemanticsKey("SelectionHandleInfo");

    private HandleSemantics() {
    }
}
