/*
 * Canvas draw callback that strokes a rounded-rectangle outline. When active it draws the full
 * outline in the surface color. When inactive and progress is below 1, it draws a faint full
 * outline plus the finished part of the path. A positive highlight then adds a wider outline and a
 * radial glow. Progress and highlight are read again on every draw.
 */
package app.ui2;

import android.graphics.PathMeasure;

import java.util.List;

import vb.ta_2;

public final class ProgressArcDrawer implements cf.c_2 {
    public final float strokeWidth;
    public final boolean active;
    public final l1.c_2 progress;
    public final l1.c_2 highlight;

    public ProgressArcDrawer(float strokeWidth, boolean active, l1.c_2 progress, l1.c_2 highlight) {
        this.strokeWidth = strokeWidth;
        this.active = active;
        this.progress = progress;
        this.highlight = highlight;
    }

    @Override
    public final Object b(Object scopeArg) {
        o3.e_2 drawScope = (o3.e_2) scopeArg;
        df.j_2.e(drawScope, "$this$Canvas");
        float lineDp = 2;
        float lineWidth = drawScope.z(lineDp);
        float cornerRadius = drawScope.z(strokeWidth);
        m3.g_2 outline = m3.j_2.a();
        // The inset is half the line width, so the stroke, centered on the path, stays inside the
        // canvas; a 6 px line gives an inset of 3.
        float inset = lineWidth / lineDp;
        // Rounded outline inset by half the line width; both corner radii are packed into one long.
        m3.g_2.a(outline,
                ta_2.a(inset, inset, Float.intBitsToFloat((int) (drawScope.d() >> 32)) - inset,
                Float.intBitsToFloat((int) (drawScope.d() & 0xffffffffL)) - inset,
                (long) Float.floatToRawIntBits(cornerRadius) << 32 | Float.floatToRawIntBits(cornerRadius) & 0xffffffffL));
        long color = active ? BrandColors.colorSurface : BrandColors.colorPrimary;
        if (active) {
            o3.e_2.M(drawScope, outline, color, new o3.i(lineWidth, 0.0F, 0, 0, null, 30), 52);
        } else {
            // At progress 1 or more the inactive branch draws no outline, leaving only the
            // highlight below.
            if (((Number) progress.d()).floatValue() < 1.0F) {
                // Faint full outline with the finished part of the path drawn on top.
                PathMeasure measure = new PathMeasure();
                measure.setPath(outline.a, false);
                m3.g_2 segment = m3.j_2.a();
                float length = measure.getLength();
                // The segment runs from the path start for progress times the path length, e.g.
                // 0.25 of a 400 px path gives the first 100 px.
                measure.getSegment(0.0F, ((Number) progress.d()).floatValue() * length, segment.a, true);
                o3.e_2.M(drawScope, outline, m3.p_2.b(color, 0.18F), new o3.i(lineWidth, 0.0F, 0, 0, null, 30), 52);
                o3.i segmentStroke = new o3.i(lineWidth, 0.0F, 1, 0, null, 26);
                o3.e_2.M(drawScope, segment, color, segmentStroke, 52);
            }
        }
        if (((Number) highlight.d()).floatValue() > 0.0F) {
            o3.e_2.M(drawScope, outline, m3.p_2.b(color, ((Number) highlight.d()).floatValue()),
                    new o3.i((((Number) highlight.d()).floatValue() * 2.0F + 1.0F) * lineWidth, 0.0F, 0, 0, null, 30), 52);
            m3.p_2[] glowColors = new m3.p_2[2];
            long glowColor = m3.p_2.b(color, ((Number) highlight.d()).floatValue() * 0.22F);
            glowColors[0] = new m3.p_2(glowColor);
            long endColor = m3.p_2.g;
            glowColors[1] = new m3.p_2(endColor);
            List colorList = qe.n_2.h(glowColors);
            long center = drawScope.W();
            long size = drawScope.d();
            o3.e_2.r(drawScope,
                    wd.a_2.l(colorList, center,
                    Math.max(Float.intBitsToFloat((int) (size >> 32 & 0x7fffffffL)),
                    Float.intBitsToFloat((int) (size & 0x7fffffffL))) * 0.7F, 8), 0L, 0L, 0.0F, null, 0, 126);
        }
        return pe.y_2.a;
    }
}
