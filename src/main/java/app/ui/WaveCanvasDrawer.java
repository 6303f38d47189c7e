/*
 * Draws a wave curve on a canvas and, when it is not active, a moving highlight along that curve.
 * b builds a single cubic path scaled to the draw area. In the active state it strokes the whole
 * path in brass. Otherwise it strokes the path in faded bark and, while progress is below 0.72,
 * overlays a short brass segment whose position and opacity come from the progress value.
 */
package app.ui;

import android.graphics.Path;
import android.graphics.PathMeasure;

public final class WaveCanvasDrawer implements yd.c_2 {
    public final boolean isActive;
    public final Palette waveStyle;
    public final t2.o2 progressState;

    public WaveCanvasDrawer(boolean isActive, Palette waveStyle, l1.c0_2 progressState) {
        this.isActive = isActive;
        this.waveStyle = waveStyle;
        this.progressState = progressState;
    }

    @Override
    public final Object b(Object canvasScope) {
        o3.e_2 drawScope = (o3.e_2) canvasScope;
        zd.j_2.e(drawScope, "$this$Canvas");
        m3.g_2 wavePath = m3.j_2.a();
        // drawScope.d() packs two floats: the low 32 bits are used for vertical factors and the
        // high 32 bits for horizontal ones. For example, a low half of 200 gives startY 70.
        float startY = Float.intBitsToFloat((int) (drawScope.d() & 4294967295L)) * 0.35f;
        Path path = wavePath.a;
        path.moveTo(0.0f, startY);
        // The curve runs from (0, 0.35 of the low value) to (the high value, 0.35 of the low
        // value). Both control points sit at 0.95 of the low value, at 0.3 and 0.7 of the high
        // value.
        path.cubicTo(Float.intBitsToFloat((int) (drawScope.d() >> 32)) * 0.3f, Float.intBitsToFloat((int) (drawScope.d() & 4294967295L)) * 0.95f, Float.intBitsToFloat((int) (drawScope.d() >> 32)) * 0.7f, Float.intBitsToFloat((int) (drawScope.d() & 4294967295L)) * 0.95f, Float.intBitsToFloat((int) (drawScope.d() >> 32)), Float.intBitsToFloat((int) (drawScope.d() & 4294967295L)) * 0.35f);
        boolean active = this.isActive;
        Palette palette = this.waveStyle;
        if (active) {
            drawScope.j(wavePath, palette.brass, new o3.i(drawScope.y(1.8f), 0.0f, 0, 0, null, 30));
        } else {
            drawScope.j(wavePath, m3.p_2.b(palette.bark, 0.5f), new o3.i(drawScope.y(1.2f), 0.0f, 0, 0, null, 30));
            t2.o2 progress = this.progressState;
            // At a progress of 0.72 or more, only the faded base stroke is drawn.
            if (((Number) progress.getValue()).floatValue() >= 0.72f) {
                return ld.y_2.a;
            }
            // Progress is rescaled so that 0.72 maps to 1; for example, 0.36 becomes 0.5, and the
            // segment then spans from 0.4 to 0.5 of the path length.
            float fraction = ((Number) progress.getValue()).floatValue() / 0.72f;
            PathMeasure pathMeasure = new PathMeasure();
            pathMeasure.setPath(path, false);
            m3.g_2 segmentPath = m3.j_2.a();
            float length = pathMeasure.getLength();
            float tailStart = fraction - 0.1f;
            // The tail start is clamped at 0. With fraction 0.05 the segment covers 0 to 0.05 of
            // the length rather than starting before the path does.
            pathMeasure.getSegment((tailStart < 0.0f ? 0.0f : tailStart) * length, fraction * length, segmentPath.a, true);
            // fades in near the start and out near the end of the stroke
            float alpha = Math.min(1.0f, Math.min(fraction, 1.0f - fraction) * 6.0f);
            drawScope.j(segmentPath, m3.p_2.b(palette.brass, alpha), new o3.i(drawScope.y(2.4f), 0.0f, 1, 0, null, 26));
        }
        return ld.y_2.a;
    }
}
