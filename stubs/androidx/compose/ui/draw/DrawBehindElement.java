// Stand-in for androidx.compose.ui.draw.DrawBehindElement: the onDraw block of a modifier (drawing does nothing here).
package androidx.compose.ui.draw;

/**
 * Equality here is by identity. Compose's element compares onDraw.
 */
public final class DrawBehindElement extends androidx.compose.ui.node.ModifierNodeElement {
    public final kotlin.jvm.functions.Function1 onDraw;

    public DrawBehindElement(kotlin.jvm.functions.Function1 onDraw) {
        this.onDraw = onDraw;
    }

    @Override
    public String toString() {
        return "drawBehind";
    }
}
