// Stand-in for androidx.compose.foundation.text.selection.SelectionHandleAnchor (R name selection.HandleAnchor), in the real order.
package selection;

public enum HandleAnchor {
    Left,
    Middle,
    Right
}
