package effects;

/**
 * A graphics layer block chosen by kind. Kind 10 draws the layer offscreen, so a portrait drawn
 * into it blends with its own pixels only, not with what lies under the layer.
 */
public final class LayerSetup implements functions.Function1 {
    public final int kind;

    public LayerSetup(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object layerScope) {
        m3.h0_2 layer = (m3.h0_2) layerScope;
        // CompositingStrategy.Offscreen
        layer.compositingStrategy = 1;
        return kotlin.Unit.INSTANCE;
    }
}
