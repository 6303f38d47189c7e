/*
 * Graphics layer block that sets one alpha and a uniform scale, with the same factor on both axes.
 * ReactionsOverlay remembers one for each reaction and rebuilds it when either value changes.
 */
package app.ui2;

import graphics.LayerScope;

public final class ScaleLayerBlock implements functions.ComposableFunction1 {
    public final float alpha;
    public final float scale;

    public ScaleLayerBlock(float alpha, float scale) {
        this.alpha = alpha;
        this.scale = scale;
    }

    @Override // functions.ComposableFunction1
    public final Object invoke(Object value) {
        LayerScope layerScope = (LayerScope) value;
        jvm.Intrinsics.checkNotNullParameter(layerScope, "$this$graphicsLayer");
        layerScope.setAlpha(this.alpha);
        float scale = this.scale;
        layerScope.setScaleX(scale);
        layerScope.setScaleY(scale);
        return core.Unit.INSTANCE;
    }
}
