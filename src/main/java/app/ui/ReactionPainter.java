/*
 * Runs one of two actions, chosen by kind. Kind 0 draws a bubble image on a canvas scope. It
 * resolves four fractional coordinates for a sub-region, draws the painter with a colour filter
 * from the border style and alpha 1 - fraction, optionally mirrored, and then overlays a radial
 * gradient centred on that sub-region. Kind 1 passes the element held in the he.j_2 value, the
 * long argument, the stored fraction, the config, the state and the callback to l1.d_2.i.
 */
package app.ui;

import java.io.Serializable;
import java.util.List;

import app.audio.mb_2;

public final class ReactionPainter implements yd.c_2 {
    public final int kind;
    public final Serializable source;
    public final float fraction;
    public final Object target;
    public final Object extra;
    public final Object callback;

    public ReactionPainter(he.j_2 value, float fraction, l1.f_2 config, l1.k_2 state, yd.c_2 callback) {
        kind = 1;
        source = value;
        this.fraction = fraction;
        target = config;
        extra = state;
        this.callback = callback;
    }

    public ReactionPainter(ld.h_2 pair, MessageBubbleState state, float fraction, m3.e_2 painter, BorderStyle border) {
        kind = 0;
        source = pair;
        target = state;
        this.fraction = fraction;
        extra = painter;
        callback = border;
    }

    @Override
    public final Object b(Object o) {
        switch (kind) {
            case 0: {
                ld.h_2 pair = (ld.h_2) this.source;
                MessageBubbleState messageBubbleState = (MessageBubbleState) this.target;
                m3.e_2 painter = (m3.e_2) this.extra;
                BorderStyle border = (BorderStyle) this.callback;
                o3.e_2 drawScope = (o3.e_2) o;
                zd.j_2.e(drawScope, "$this$Canvas");
                l3.c_2 rect = (l3.c_2) pair.U;
                List list = messageBubbleState.attachments;
                // The stored list is used only when it has exactly four entries. A null list or
                // any other size falls back to 0.33, 0.2, 0.34, 0.3, read as x, y, width and
                // height fractions of the rect.
                if (list != null) {
                    if (list.size() != 4) {
                        list = null;
                    }
                    if (list == null) {
                        list = mb_2.h(new Double[]{0.33, 0.2, 0.34, 0.3});
                    }
                } else {
                    list = mb_2.h(new Double[]{0.33, 0.2, 0.34, 0.3});
                }
                float f = rect.a;
                float f2 = rect.d;
                float f3 = rect.c;
                float f4 = rect.b;
                double fractionX = ((Number) list.get(0)).doubleValue();
                double fractionWidth = ((Number) list.get(2)).doubleValue();
                double two = 2;
                float width = f3 - f;
                double fractionY = ((Number) list.get(1)).doubleValue();
                // The centre fractions are the origin plus half the extent. The defaults give y =
                // 0.2 + 0.15 = 0.35 and x = 0.33 + 0.17 = 0.5.
                float centerYFraction = (float) (((Number) list.get(3)).doubleValue() / two + fractionY);
                float height = f2 - f4;
                // Gradient center packed as an offset: x in the high 32 bits, y in the low 32 bits
                long centerX = Float.floatToRawIntBits((float) (fractionWidth / two + fractionX) * width + f);
                long packedValue = Float.floatToRawIntBits(centerYFraction * height + f4) & 0xffffffffL | centerX << 32;
                // innerRadius is half of the height fraction times the rect height. With the
                // defaults and a rect 200 tall, that is 0.3 * 200 * 0.5 = 30. a3.c_2.b then
                // combines it with the diagonal and fraction.
                float innerRadius = (float) ((Number) list.get(3)).doubleValue() * height * 0.5F;
                float outerRadius = (float) Math.hypot(width, height);
                float fraction = this.fraction;
                float radius = a3.c_2.b(outerRadius, innerRadius, fraction, innerRadius);
                // topLeft and size pack truncated ints (left/top and width/height), whereas
                // packedValue holds raw float bits.
                long topLeft = (long) (int) f << 32 | (int) f4 & 0xffffffffL;
                l3.c_2 layerBounds = new l3.c_2(0.0F, 0.0F, Float.intBitsToFloat((int) (drawScope.d() >> 32)),
                        Float.intBitsToFloat((int) (drawScope.d() & 0xffffffffL)));
                float alpha = 1.0F - fraction;
                // Calls on D() bracket the drawing: k here, n before the painter, m after it, and
                // a final m after the gradient.
                drawScope.C().D().k(layerBounds, m3.g0_2.h());
                o3.b_2 drawContext = drawScope.C();
                long size = (int) height & 0xffffffffL | (long) (int) width << 32;
                // The value from H() is kept so that O() can restore it after the painter is
                // drawn. On the normal path O() is called directly; if drawing throws, l9.u_2.t
                // handles it before the exception is rethrown.
                long packedValue2 = drawContext.H();
                drawContext.D().n();
                try {
                    j5.a_2 transform = (j5.a_2) drawContext.V;
                    // Mirror horizontally around the rect's center when requested
                    if ((Boolean) pair.V) {
                        transform.v(-1.0F, 1.0F, rect.a());
                    }
                    o3.e_2.h0(drawScope, painter, 0L, topLeft, size, 0.0F, MessageBubbles.lookColorFilter(border, alpha), 2, 358);
                } catch (Throwable e) {
                    l9.u_2.t(drawContext, packedValue2);
                    throw e;
                }
                drawContext.D().m();
                drawContext.O(packedValue2);
                // The first two stops share m3.p_2.b and the last uses m3.p_2.g, so the colour is
                // uniform out to half the radius and changes only in the outer half.
                ld.h_2[] stops = new ld.h_2[3];
                Float start = 0.0F;
                long transparent = m3.p_2.b;
                m3.p_2 startColor = new m3.p_2(transparent);
                stops[0] = new ld.h_2(start, startColor);
                Float middle = 0.5F;
                m3.p_2 middleColor = new m3.p_2(transparent);
                stops[1] = new ld.h_2(middle, middleColor);
                Float end = 1.0F;
                long endValue = m3.p_2.g;
                m3.p_2 endColor = new m3.p_2(endValue);
                stops[2] = new ld.h_2(end, endColor);
                o3.e_2.r(drawScope, rc.b_2.p(stops, packedValue, radius), 0L, 0L, 0.0F, null, 6, 62);
                drawScope.C().D().m();
                break;
            }
            default: {
                he.j_2 value = (he.j_2) this.source;
                l1.f_2 config = (l1.f_2) this.target;
                l1.k_2 state = (l1.k_2) this.extra;
                yd.c_2 onChange = (yd.c_2) this.callback;
                long longValue = (Long) o;
                // value.V is cast to l1.i and passed on with the long argument.
                Object element = value.V;
                zd.j_2.b(element);
                l1.d_2.i((l1.i) element, longValue, this.fraction, config, state, onChange);
                break;
            }
        }
        return ld.y_2.a;
    }
}
