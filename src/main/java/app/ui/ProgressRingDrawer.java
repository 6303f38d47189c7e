/*
 * Draws a rounded-rectangle ring on a canvas. When filled it draws one full stroke; otherwise it
 * draws a faint full track plus a partial stroke whose length follows trimProgress. When glowAlpha
 * is above zero it adds a widened stroke and a radial gradient over the canvas. Both animated
 * values are read with d() each time they are needed.
 */
package app.ui;

import android.graphics.PathMeasure;

import java.util.List;

import app.audio.mb_2;
import app.audio.pa_2;

public final class ProgressRingDrawer implements yd.c_2 {

    public final float cornerRadius;
    public final boolean filled;
    public final l1.c_2 trimProgress;
    public final l1.c_2 glowAlpha;

    public ProgressRingDrawer(float f, boolean z, l1.c_2 slider, l1.c_2 slider2) {
        this.cornerRadius = f;
        this.filled = z;
        this.trimProgress = slider;
        this.glowAlpha = slider2;
    }

    @Override
    public final Object b(Object obj) {
        o3.e_2 Canvas = (o3.e_2) obj;
        zd.j_2.e(Canvas, "$this$Canvas");
        // Stroke width and radius both go through Canvas.y, so cornerRadius is given in the same
        // units as the 2.0 stroke.
        float strokePx = Canvas.y(2.0f);
        float f = Canvas.y(this.cornerRadius);
        // A fresh path is created on every draw.
        m3.g_2 cachedRingPath = m3.j_2.a();
        // Inset by half the stroke so the ring stays inside the canvas
        float inset = strokePx / 2.0f;
        // The corner radius is packed as two floats (x, y) into one long
        m3.g_2.a(cachedRingPath, pa_2.a(inset, inset, Float.intBitsToFloat((int) (Canvas.d() >> 32)) - inset, Float.intBitsToFloat((int) (Canvas.d() & 4294967295L)) - inset, (long) Float.floatToRawIntBits(f) << 32 | Float.floatToRawIntBits(f) & 4294967295L));

        // Every stroke and the glow below use this one color.
        long ringColor = this.filled ? ChatColors.tintColor : ChatColors.bubbleColor;

        if (this.filled) {
            Canvas.j(cachedRingPath, ringColor, new o3.i(strokePx, 0.0f, 0, 0, null, 30));
        } else if (((Number) this.trimProgress.d()).floatValue() < 1.0f) {
            PathMeasure pathMeasure = new PathMeasure();
            pathMeasure.setPath(cachedRingPath.a, false);
            m3.g_2 partialPath = m3.j_2.a();
            // getSegment copies the first length * trim of the outline into partialPath; for
            // example, trim 0.25 on a 400-unit outline keeps the first 100 units. The true
            // argument starts the segment with a moveTo.
            pathMeasure.getSegment(0.0f, pathMeasure.getLength() * ((Number) this.trimProgress.d()).floatValue(), partialPath.a, true);

            // The full outline is drawn before the partial one, so the partial stroke ends up on
            // top.
            Canvas.j(cachedRingPath, m3.p_2.b(ringColor, 0.18f), new o3.i(strokePx, 0.0f, 0, 0, null, 30));
            Canvas.j(partialPath, ringColor, new o3.i(strokePx, 0.0f, 1, 0, null, 26));
        }

        if (((Number) this.glowAlpha.d()).floatValue() > 0.0f) {
            // Stroke width grows with glowAlpha: at 0.5 it is strokePx * 2, and at 1 it is
            // strokePx * 3.
            Canvas.j(cachedRingPath, m3.p_2.b(ringColor, ((Number) this.glowAlpha.d()).floatValue()), new o3.i(strokePx * (1.0f + (((Number) this.glowAlpha.d()).floatValue() * 2.0f)), 0.0f, 0, 0, null, 30));

            List glowColors = mb_2.h(new m3.p_2[]{
                new m3.p_2(m3.p_2.b(ringColor, ((Number) this.glowAlpha.d()).floatValue() * 0.22f)),
                new m3.p_2(m3.p_2.g)});

            long center = Canvas.V();
            long canvasSize = Canvas.d();
            // The mask clears the sign bit, so maxR is 0.7 of the larger absolute dimension; for
            // example, a 100 by 60 canvas gives 70.
            float maxR = Math.max(Float.intBitsToFloat((int) (canvasSize >> 32 & 2147483647L)), Float.intBitsToFloat((int) (canvasSize & 2147483647L))) * 0.7f;

            o3.e_2.r(Canvas, rc.b_2.o(glowColors, center, maxR), 0L, 0L, 0.0f, null, 0, 126);
        }
        return ld.y_2.a;
    }
}
