// Stand-in for androidx.compose.foundation.layout.SizeElement (size / width / height / sizeIn); Float.NaN = unspecified; layout does nothing.
package androidx.compose.foundation.layout;

public final class SizeElement extends androidx.compose.ui.node.ModifierNodeElement {
    public final float minWidth;
    public final float minHeight;
    public final float maxWidth;
    public final float maxHeight;

    /**
     * No enforceIncoming flag, unlike Compose's element.
     */
    public SizeElement(float minWidth, float minHeight, float maxWidth, float maxHeight) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
    }

    @Override
    public String toString() {
        return "size(" + minWidth + ", " + minHeight + ", " + maxWidth + ", " + maxHeight + ")";
    }
}
