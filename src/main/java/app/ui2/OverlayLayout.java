package app.ui2;

import graphics.OutlineShape;

/**
 * Immutable holder for the overlay's padding, spacing and outline shape.
 */
public final class OverlayLayout {
    public final float paddingStart;
    public final float paddingTop;
    public final float spacing;
    public final OutlineShape shape;

    public OverlayLayout(float f, float f2, float f3, OutlineShape outlineShape) {
        this.paddingStart = f;
        this.paddingTop = f2;
        this.spacing = f3;
        this.shape = outlineShape;
    }
}
