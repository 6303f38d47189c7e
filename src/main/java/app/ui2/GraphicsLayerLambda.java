/*
 * Feeds the scroll state's current float into a graphics layer. Variant 0 passes the value
 * straight to E. Any other variant passes l the ratio of q2.k0_2.d to q2.k0_2.e for that value,
 * and then sets s to q2.k0_2.c.
 */
package app.ui2;

public final class GraphicsLayerLambda implements cf.c_2 {
    public final int variant;
    public final l1.c_2 $scrollState;

    public GraphicsLayerLambda(l1.c_2 $scrollState, int variant) {
        this.variant = variant;
        this.$scrollState = $scrollState;
    }

    @Override
    public final Object b(Object $this$graphicsLayer) {
        int kind = this.variant;
        m3.h0_2 layer = (m3.h0_2) $this$graphicsLayer;
        switch (kind) {
            case 0:
                layer.E(((Number) this.$scrollState.d()).floatValue());
                break;
            default:
                {
                    float floatValue = ((Number) this.$scrollState.d()).floatValue();
                    float scaled = q2.k0_2.d(layer, floatValue);
                    // Worked example: if d gives 30 and e gives 60, l receives 0.5. If e gives 0,
                    // l receives 1.0.
                    float reference = q2.k0_2.e(layer, floatValue);
                    // Avoid dividing by zero when the reference size collapses.
                    layer.l(reference == 0.0F ? 1.0F : scaled / reference);
                    layer.s(q2.k0_2.c);
                    break;
                }
        }
        return pe.y_2.a;
    }
}
