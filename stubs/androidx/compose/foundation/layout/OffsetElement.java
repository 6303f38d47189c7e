// Stand-in for androidx.compose.foundation.layout.OffsetElement (offset in dp); layout does nothing.
package androidx.compose.foundation.layout;

public final class OffsetElement extends androidx.compose.ui.node.ModifierNodeElement {
    public final float x;
    public final float y;

    /**
     * No rtlAware flag, unlike Compose.
     */
    public OffsetElement(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public String toString() {
        return "offset(" + x + ", " + y + ")";
    }
}
