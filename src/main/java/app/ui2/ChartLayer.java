/*
 * A layer lambda that passes its stroke width, its style and the offset taken from the
 * constructor's radius, together with the received LayerScope, to LayerTransforms.apply and
 * returns Unit.
 */
package app.ui2;

import graphics.LayerScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import styling.LayerStyle;

public final class ChartLayer implements Function1 {
	public final float strokeWidth;
	public final LayerStyle color;
	public final float offset;

	public ChartLayer(float stroke, LayerStyle color, float radius) {
		this.strokeWidth = stroke;
		this.color = color;
		this.offset = radius;
	}

	@Override
	public final Object invoke(Object obj) {
		float layerOffset = this.offset;
		LayerScope fillScope = (LayerScope) obj;
		LayerTransforms.apply(this.strokeWidth, this.color, layerOffset, fillScope);
		return Unit.INSTANCE;
	}
}
