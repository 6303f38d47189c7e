// Stand-in for androidx.compose.foundation.text.Handle (read in package app.ui as HandleKind), in the real order.
package app.ui;

public enum HandleKind {
    Cursor,
    SelectionStart,
    SelectionEnd
}
