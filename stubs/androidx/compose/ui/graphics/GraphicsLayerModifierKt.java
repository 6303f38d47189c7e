// Stand-in for androidx.compose.ui.graphics.GraphicsLayerModifierKt under its real name: graphicsLayer(modifier, block), the same work as the P facade a_2.
package androidx.compose.ui.graphics;

public final class GraphicsLayerModifierKt {
    private GraphicsLayerModifierKt() {
    }

    public static f3.p_2 graphicsLayer(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 block) {
        return a_2.a(modifier, block);
    }
}
