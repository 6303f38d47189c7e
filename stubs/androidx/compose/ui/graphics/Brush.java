// Stand-in for androidx.compose.ui.graphics.Brush: the common type of all brushes (not rendered here).
package androidx.compose.ui.graphics;

/**
 * This stub has no applyTo or intrinsicSize.
 */
public abstract class Brush {
}
