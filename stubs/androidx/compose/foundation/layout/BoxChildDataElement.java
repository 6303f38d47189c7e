// Stand-in for androidx.compose.foundation.layout.BoxChildDataElement (BoxScope.align); layout does nothing.
package androidx.compose.foundation.layout;

public final class BoxChildDataElement extends androidx.compose.ui.node.ModifierNodeElement {
    public final f3.h_2 alignment;

    /**
     * No matchParentSize flag, unlike Compose.
     */
    public BoxChildDataElement(f3.h_2 alignment) {
        this.alignment = alignment;
    }

    @Override
    public String toString() {
        return "align(" + alignment + ")";
    }
}
