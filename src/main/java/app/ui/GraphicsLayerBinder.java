/*
 * A graphics-layer callback driven by the current number in source. Mode 0 applies that number
 * through B. Any other mode derives a ratio from it, applies the ratio through l, and then sets s
 * to q2.l0_2.c.
 */
package app.ui;

public final class GraphicsLayerBinder implements yd.c_2 {
    public final int mode;
    public final l1.c_2 source;

    public GraphicsLayerBinder(l1.c_2 state, int i) {
        this.mode = i;
        this.source = state;
    }

    @Override
    public final Object b(Object obj) {
        int i = this.mode;
        m3.h0_2 root = (m3.h0_2) obj;
        switch (i) {
            case 0:
                zd.j_2.e(root, "$this$graphicsLayer");
                root.B(((Number) this.source.d()).floatValue());
                break;
            default:
                float floatValue = ((Number) this.source.d()).floatValue();
                float numerator = q2.l0_2.d(root, floatValue);
                float denominator = q2.l0_2.e(root, floatValue);
                // Example: a numerator of 30 and a denominator of 60 give 0.5. A zero denominator
                // falls back to 1.0 instead of dividing.
                root.l(denominator == 0.0f ? 1.0f : numerator / denominator);
                root.s(q2.l0_2.c);
                break;
        }
        return ld.y_2.a;
    }
}
