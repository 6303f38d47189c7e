// Stand-in for androidx.compose.ui.graphics.Shape: the common type of all shapes (outlines are not computed here).
package androidx.compose.ui.graphics;

/**
 * Unlike Compose, this stub has no createOutline.
 */
public interface Shape {
}
