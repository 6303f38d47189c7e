package app.ui;

/**
 * Exactly one of these three modes applies at a time.
 */
public enum TextSelectionMode {

    None,
    Selection,
    Cursor;

    TextSelectionMode() {
    }
}
