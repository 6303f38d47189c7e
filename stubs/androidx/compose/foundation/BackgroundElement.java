// Stand-in for androidx.compose.foundation.BackgroundElement (background colour or brush, clipped to a shape); drawing does nothing.
package androidx.compose.foundation;

public final class BackgroundElement extends androidx.compose.ui.node.ModifierNodeElement {
    /** Packed colour (Color.Unspecified when a brush is used). */
    public final long color;
    public final androidx.compose.ui.graphics.Brush brush;
    public final androidx.compose.ui.graphics.Shape shape;

    /**
     * Takes no alpha, which Compose's element also carries.
     */
    public BackgroundElement(long color, androidx.compose.ui.graphics.Brush brush, androidx.compose.ui.graphics.Shape shape) {
        this.color = color;
        this.brush = brush;
        this.shape = shape;
    }

    @Override
    public String toString() {
        return "background(" + (brush != null ? brush : Long.toHexString(color)) + ", " + shape + ")";
    }
}
