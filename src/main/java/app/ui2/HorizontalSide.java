/*
 * Names the two horizontal sides, Left and Right, with ordinals 0 and 1.
 */
package app.ui2;

public enum HorizontalSide {
    Left,
    Right
}
