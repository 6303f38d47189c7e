/*
 * Configures a graphics layer by handing it the captured value each time the block runs. A
 * different value needs a new block.
 */
package app.ui;

/**
 * The film body's graphics layer (kind 5): the whole body fades with value.
 */
public final class LayerBlock implements cf.c_2 {
    public final int kind;
    public final float value;

    public LayerBlock(int kind, float value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object b(Object layer) {
        ((m3.h0_2) layer).a(this.value);
        return kotlin.Unit.INSTANCE;
    }
}
