/*
 * Applies one animated float from alphaState to a graphics layer, and mode picks how that float is
 * mapped onto the layer's setters. One class serves several call sites, each choosing a mode.
 */
package app.ui;

import app.audio.t7_2;

public final class GraphicsLayerUpdater implements yd.c_2 {
    public final int mode;
    public final t2.o2 alphaState;

    public GraphicsLayerUpdater(t2.o2 state, int i) {
        this.mode = i;
        this.alphaState = state;
    }

    @Override
    public final Object b(Object state) {
        m3.h0_2 layer = (m3.h0_2) state;
        switch (this.mode) {
            case 0:
                zd.j_2.e(layer, "$this$graphicsLayer");
                layer.k(((Number) this.alphaState.getValue()).floatValue());
                layer.l(((Number) this.alphaState.getValue()).floatValue());
                break;
            case 1:
                zd.j_2.e(layer, "$this$graphicsLayer");
                // The value is clamped to 0..1 for a, while k and l get it remapped to 0.7 + 0.3 *
                // value; for example, 0.5 gives 0.85.
                layer.a(t7_2.b(((Number) this.alphaState.getValue()).floatValue(), 0.0f, 1.0f));
                layer.k((((Number) this.alphaState.getValue()).floatValue() * 0.3f) + 0.7f);
                layer.l((((Number) this.alphaState.getValue()).floatValue() * 0.3f) + 0.7f);
                break;
            case 2:
                zd.j_2.e(layer, "$this$graphicsLayer");
                layer.a(((Number) this.alphaState.getValue()).floatValue());
                break;
            case 3:
                zd.j_2.e(layer, "$this$graphicsLayer");
                float f = l1.w_2.a.d(((Number) this.alphaState.getValue()).floatValue());
                layer.a(f);
                // f2 runs from 0.6 at f = 0 to 1.0 at f = 1. B receives 40 * j0.b() * (1 - f),
                // which falls to zero as f reaches 1.
                float f2 = (0.4f * f) + 0.6f;
                layer.k(f2);
                layer.l(f2);
                layer.B(layer.j0.b() * 40 * (1.0f - f));
                layer.o(0.0f);
                break;
            case 4:
                zd.j_2.e(layer, "$this$graphicsLayer");
                layer.a(((Number) this.alphaState.getValue()).floatValue());
                break;
            default:
                // This branch makes the same call as modes 2 and 4 but without the e check.
                layer.a(((Number) this.alphaState.getValue()).floatValue());
                break;
        }
        return ld.y_2.a;
    }
}
