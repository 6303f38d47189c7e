// Stand-in for androidx.compose.foundation.layout.HorizontalAlignElement (ColumnScope.align; the alignment is folded away); layout does nothing.
package androidx.compose.foundation.layout;

public final class HorizontalAlignElement extends androidx.compose.ui.node.ModifierNodeElement {
    @Override
    public String toString() {
        return "align";
    }
}
