// Stand-in for androidx.compose.ui.graphics.AndroidRenderEffect: a Compose RenderEffect around an android.graphics.RenderEffect.
package androidx.compose.ui.graphics;

public final class AndroidRenderEffect extends RenderEffect {
    public final android.graphics.RenderEffect androidRenderEffect;

    public AndroidRenderEffect(android.graphics.RenderEffect androidRenderEffect) {
        this.androidRenderEffect = androidRenderEffect;
    }
}
