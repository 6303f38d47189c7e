/*
 * Block that reads a float from the alpha state and writes it, or values derived from it, to an
 * m3.h0_2 node through a, k, l, E and o. The mode picks the formula. Cases 0 to 5 first pass the
 * node to df.j_2.e with $this$graphicsLayer; the default case does not.
 */
package app.ui2;

import vb.w9_2;

public final class GraphicsLayerBlock2 implements cf.c_2 {
    public final int mode;
    public final t2.n2 alpha;

    public GraphicsLayerBlock2(final t2.n2 state, int mode) {
        this.mode = mode;
        this.alpha = state;
    }

    @Override
    public final Object b(final Object node) {
        int mode = this.mode;
        final m3.h0_2 node_h0 = (m3.h0_2) node;
        final t2.n2 state = this.alpha;
        switch (mode) {
            case 0:
                df.j_2.e(node_h0, "$this$graphicsLayer");
                // Mode 0 writes the raw value to k and l and never calls a.
                node_h0.k(((Number) state.getValue()).floatValue());
                node_h0.l(((Number) state.getValue()).floatValue());
                break;
            case 1:
                df.j_2.e(node_h0, "$this$graphicsLayer");
                // a gets the value after w9_2.b(value, 0, 1), while k and l use the raw value
                // mapped from 0..1 onto 0.7..1. For example, 0.5 gives 0.3 × 0.5 + 0.7 = 0.85.
                node_h0.a(w9_2.b(((Number) state.getValue()).floatValue(), 0.0f, 1.0f));
                float floatValue = ((Number) state.getValue()).floatValue();
                float pulse = 0.3f * floatValue + 0.7f;
                node_h0.k(pulse);
                node_h0.l(pulse);
                break;
            case 2:
                df.j_2.e(node_h0, "$this$graphicsLayer");
                node_h0.a(((Number) state.getValue()).floatValue());
                // The scale maps 0 to 0.6 and 1 to 1.0; for example, 0.5 gives 0.8.
                float scale = ((Number) state.getValue()).floatValue() * 0.4f + 0.6f;
                node_h0.k(scale);
                node_h0.l(scale);
                break;
            case 3:
                df.j_2.e(node_h0, "$this$graphicsLayer");
                node_h0.a(((Number) state.getValue()).floatValue());
                break;
            case 4:
                df.j_2.e(node_h0, "$this$graphicsLayer");
                // The value first goes through l1.x_2.a.a, and the result drives a, k and l. E
                // gets k0.b() × 40 × (1 − result), so a result of 1 gives 0 and a result of 0.5
                // gives 20 × k0.b(); o is reset to 0 on each call.
                float animation = l1.x_2.a.a(((Number) state.getValue()).floatValue());
                node_h0.a(animation);
                float animation2 = 0.4f * animation + 0.6f;
                node_h0.k(animation2);
                node_h0.l(animation2);
                node_h0.E(node_h0.k0.b() * 40 * (1.0f - animation));
                node_h0.o(0.0f);
                break;
            case 5:
                df.j_2.e(node_h0, "$this$graphicsLayer");
                node_h0.a(((Number) state.getValue()).floatValue());
                break;
            default:
                node_h0.a(((Number) state.getValue()).floatValue());
                break;
        }
        return pe.y_2.a;
    }
}
