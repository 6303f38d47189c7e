/*
 * Graphics-layer block: passes m3.g0_2.i(0, 0) to s, the single scale to both k and l, the
 * rotation to A and the alpha to E.
 */
package app.ui2;

public final class TransformLambda implements cf.c_2 {
    public final float $alpha;
    public final float $rotation;
    public final float $scale;

    public TransformLambda(float $scale, float $rotation, float $alpha) {
        this.$scale = $scale;
        this.$rotation = $rotation;
        this.$alpha = $alpha;
    }

    @Override
    public final Object b(Object $this$graphicsLayer) {
        m3.h0_2 layer = (m3.h0_2) $this$graphicsLayer;
        layer.s(m3.g0_2.i(0.0F, 0.0F));
        float scale = this.$scale;
        layer.k(scale);
        layer.l(scale);
        layer.A(this.$rotation);
        layer.E(this.$alpha);
        return pe.y_2.a;
    }
}
