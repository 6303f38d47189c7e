/*
 * Two constants, Left then Right, so Left has ordinal 0 and Right has ordinal 1.
 */
package app.ui;

public enum SwipeDirection {
    Left,
    Right
}
