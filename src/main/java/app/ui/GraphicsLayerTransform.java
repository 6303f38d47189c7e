/*
 * A graphics-layer callback that applies fixed values captured at construction.
 */
package app.ui;

public final class GraphicsLayerTransform implements yd.c_2 {
    public final float alpha;
    public final float scaleX;
    public final float scaleY;

    public GraphicsLayerTransform(float scaleX, float scaleY, float alpha) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.alpha = alpha;
    }

    @Override
    public final Object b(Object obj) {
        m3.h0_2 root = (m3.h0_2) obj;
        zd.j_2.e(root, "$this$graphicsLayer");
        // s is set first from the pair (0, 0). Then scaleX goes to both k and l, scaleY to z, and
        // alpha to B.
        root.s(m3.g0_2.i(0.0f, 0.0f));
        float scale = this.scaleX;
        root.k(scale);
        root.l(scale);
        root.z(this.scaleY);
        root.B(this.alpha);
        return ld.y_2.a;
    }
}
