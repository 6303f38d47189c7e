/*
 * Draws a sagging curve across the canvas: a cubic from 35% height at the left edge to 35% at the
 * right, pulled down by controls at 30% and 70% of the width at 95% height. A highlighted curve is
 * a solid 1.8dp accent stroke. Otherwise a 1.2dp secondary stroke at half alpha is drawn, with a
 * short accent segment that travels along it as progress rises.
 */
package app.ui2;

import android.graphics.PathMeasure;

import animation.TransitionValue;
import drawing.DrawingScope;
import drawing.StrokeStyle;
import graphics.ColorOps;
import graphics.PathHandle;
import graphics.Paths;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import runtime.ValueState;

public final class ProgressCurveCanvas implements Function1 {
	public final boolean highlighted;
	public final Palette palette;
	public final ValueState progress;

	public ProgressCurveCanvas(boolean highlighted, Palette palette, TransitionValue progress) {
		this.highlighted = highlighted;
		this.palette = palette;
		this.progress = progress;
	}

	@Override
	public final Object invoke(Object obj) {
		DrawingScope canvas = (DrawingScope) obj;
		PathHandle path = Paths.create();

		float dotY = Float.intBitsToFloat((int) (canvas.size() & 4294967295L)) * 0.35f;
		path.androidPath.moveTo(0.0f, dotY);
		float width1 = Float.intBitsToFloat((int) (canvas.size() >> 32));
		float height1 = Float.intBitsToFloat((int) (canvas.size() & 4294967295L));
		float control1X = width1 * 0.3f;
		float control1Y = height1 * 0.95f;
		float width2 = Float.intBitsToFloat((int) (canvas.size() >> 32));
		float height2 = Float.intBitsToFloat((int) (canvas.size() & 4294967295L));
		float control2X = width2 * 0.7f;
		float control2Y = height2 * 0.95f;
		float endX = Float.intBitsToFloat((int) (canvas.size() >> 32));
		float endY = Float.intBitsToFloat((int) (canvas.size() & 4294967295L)) * 0.35f;
		path.androidPath.cubicTo(control1X, control1Y, control2X, control2Y, endX, endY);

		if (this.highlighted) {
			DrawingScope.drawPath(canvas, path, this.palette.accent, new StrokeStyle(canvas.toPx((float) 1.8), 0.0f, 0, 0, null, 30), 52);
		} else {
			DrawingScope.drawPath(canvas, path, ColorOps.withAlpha(this.palette.secondary, 0.5f), new StrokeStyle(canvas.toPx((float) 1.2), 0.0f, 0, 0, null, 30), 52);

			float fVal = 0.72f;

			float pf = ((Number) this.progress.getValue()).floatValue();

			// The segment shows only while progress is below 0.72, and dividing by 0.72 stretches
			// that range to 0..1 along the path.
			if (!(pf >= fVal)) {
				float fVal2 = 0.72f;
				float progressF = ((Number) this.progress.getValue()).floatValue() / fVal2;

				PathMeasure measure = new PathMeasure();
				measure.setPath(path.androidPath, false);
				PathHandle segment = Paths.create();

				// The moving segment trails the head by a tenth of the curve
				float segmentStart = progressF - 0.1f;
				if (segmentStart < 0.0f) {
					segmentStart = 0.0f;
				}

				float len = measure.getLength();
				measure.getSegment(len * segmentStart, measure.getLength() * progressF, segment.androidPath, true);

				float alpha = 6.0f;
				// Alpha is 6 times the distance to the nearer end, capped at 1. Example: progress
				// 0.054 gives 0.075, a segment from 0 to 7.5% of the length at alpha 0.45.
				// Progress 0.36 gives 0.5, a segment from 40% to 50% at full alpha.
				float edgeDistance = Math.min(progressF, 1.0f - progressF);
				float alphaMapped = Math.min(1.0f, edgeDistance * alpha);

				DrawingScope.drawPath(canvas, segment, ColorOps.withAlpha(this.palette.accent, alphaMapped), new StrokeStyle(canvas.toPx((float) 2.4), 0.0f, 1, 0, null, 26), 52);
			}
		}

		return Unit.INSTANCE;
	}
}
