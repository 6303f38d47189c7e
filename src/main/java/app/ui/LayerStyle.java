/*
 * A graphics-layer block that sets the layer's compositing strategy to 1 each time it runs. It
 * captures nothing but its kind.
 */
package app.ui;

/**
 * The print frame's graphics layer (kind 7): drawn offscreen, so the print effect and its fade
 * apply to the frame as a whole.
 */
public final class LayerStyle implements cf.c_2 {
    public final int kind;

    public LayerStyle(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object b(Object layer) {
        ((m3.h0_2) layer).compositingStrategy = 1;
        return kotlin.Unit.INSTANCE;
    }
}
