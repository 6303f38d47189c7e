/*
 * Graphics-layer block that sets a fixed alpha and uses one scale for both axes, so scaled content
 * keeps its aspect ratio.
 */
package app.ui;

public final class GraphicsLayerScale implements functions.ComposeFunction1 {
	public final float alpha;
	public final float scale;

	public GraphicsLayerScale(float alpha, float scale) {
		this.alpha = alpha;
		this.scale = scale;
	}

	@Override
	public final Object invoke(Object obj) {
		graphics.RootLayoutNode layer = (graphics.RootLayoutNode) obj;
		jvm.FloatParser.checkParameter(layer, "$this$graphicsLayer");
		layer.setAlpha(alpha);
		float value = scale;
		layer.setScaleX(value);
		layer.setScaleY(value);
		return core.Unit.INSTANCE;
	}
}
