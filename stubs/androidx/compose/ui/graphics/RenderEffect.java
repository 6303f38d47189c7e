// Stand-in for androidx.compose.ui.graphics.RenderEffect: a layer effect (GraphicsLayerScope.renderEffect).
package androidx.compose.ui.graphics;

public abstract class RenderEffect {
}
