// Stand-in for androidx.compose.ui.graphics.ReusableGraphicsLayerScope (P name m3.h0_2): holds the layer properties a graphicsLayer block sets (nothing is drawn).
package m3;

public class h0_2 implements a5.c_2, graphics.LayerScope {
    public float alpha = 1.0f;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public float translationY;
    /** The value set through o. */
    public float o;
    /** TransformOrigin.Center. */
    public long transformOrigin = g0_2.i(0.5f, 0.5f);
    /** The layer size (packed Size). */
    public long j0;
    /** The density the block sees. */
    public a5.c_2 k0;
    /** compositingStrategy: 0 Auto, 1 Offscreen, 2 ModulateAlpha. */
    public int compositingStrategy;

    public h0_2(a5.c_2 density) {
        this.k0 = density;
    }

    /** density. */
    @Override
    public float b() {
        return k0.b();
    }

    /** alpha. */
    public final void a(float alpha) {
        // Stores the value only; Compose's scope also marks the field in its mutated-fields flags,
        // and nothing here tracks which properties changed.
        this.alpha = alpha;
    }

    /** scaleX. */
    public final void k(float scaleX) {
        this.scaleX = scaleX;
    }

    /** scaleY. */
    public final void l(float scaleY) {
        this.scaleY = scaleY;
    }

    /** translationY. */
    public final void E(float translationY) {
        this.translationY = translationY;
    }

    public final void o(float value) {
        this.o = value;
    }

    /** transformOrigin. */
    public final void s(long transformOrigin) {
        this.transformOrigin = transformOrigin;
    }

    @Override
    public void setAlpha(float alpha) {
        a(alpha);
    }

    @Override
    public void setScaleX(float scaleX) {
        k(scaleX);
    }

    @Override
    public void setScaleY(float scaleY) {
        l(scaleY);
    }

    /** renderEffect: the effect the layer is drawn through (held only). */
    public androidx.compose.ui.graphics.RenderEffect renderEffect;

    public void setRenderEffect(androidx.compose.ui.graphics.RenderEffect renderEffect) {
        this.renderEffect = renderEffect;
    }

    /** translationX. */
    public float translationX;

    public final void A(float translationX) {
        this.translationX = translationX;
    }
}
