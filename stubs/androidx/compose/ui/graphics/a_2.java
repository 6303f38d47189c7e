// Stand-in for androidx.compose.ui.graphics.GraphicsLayerModifierKt (P name androidx.compose.ui.graphics.a_2): a = graphicsLayer(modifier, block).
package androidx.compose.ui.graphics;

public final class a_2 {
    private a_2() {
    }

    public static f3.p_2 a(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 block) {
        return (f3.p_2) modifier.then(new BlockGraphicsLayerElement(block));
    }
}
