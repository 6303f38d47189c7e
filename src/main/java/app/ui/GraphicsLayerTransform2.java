/*
 * Applies a fixed transform to the layer scope passed as the single argument, using only final
 * fields set once in the constructor, so every call produces the same result. It first passes 0, 0
 * through m3.g0_2.i to s and the base scale to both k and l, then branches on the pinned flag.
 * When pinned, k and l are called again with the pinned scale, and the pinned rectangle's first
 * two coordinates plus a complemented alpha follow. Otherwise two offsets are derived from a
 * packed origin, the bounds size, the zoom and an offset rectangle.
 */
package app.ui;

public final class GraphicsLayerTransform2 implements yd.c_2 {
    public final float scale;
    public final boolean pinned;
    public final float pinnedScale;
    public final l3.c_2 pinnedRect;
    public final float pinnedAlpha;
    /**
     * A packed pair of floats: the high 32 bits hold the raw bits of the first coordinate and the
     * low 32 bits those of the second, unpacked below with Float.intBitsToFloat.
     */
    public final long originPacked;
    public final l3.c_2 bounds;
    public final float zoom;
    public final l3.c_2 offsetRect;
    public final float alpha;

    public GraphicsLayerTransform2(float scale, boolean pinned, float pinnedScale, l3.c_2 pinnedRect, float pinnedAlpha, long originPacked, l3.c_2 bounds, float zoom, l3.c_2 offsetRect, float alpha) {
        this.scale = scale;
        this.pinned = pinned;
        this.pinnedScale = pinnedScale;
        this.pinnedRect = pinnedRect;
        this.pinnedAlpha = pinnedAlpha;
        this.originPacked = originPacked;
        this.bounds = bounds;
        this.zoom = zoom;
        this.offsetRect = offsetRect;
        this.alpha = alpha;
    }

    @Override
    public final Object b(Object obj) {
        m3.h0_2 layerScope = (m3.h0_2) obj;
        zd.j_2.e(layerScope, "$this$graphicsLayer");
        float f = 0;
        layerScope.s(m3.g0_2.i(f, f));
        float f2 = this.scale;
        layerScope.k(f2);
        layerScope.l(f2);
        if (this.pinned) {
            float f3 = this.pinnedScale;
            layerScope.k(f3);
            layerScope.l(f3);
            l3.c_2 rect = this.pinnedRect;
            layerScope.z(rect.a);
            layerScope.B(rect.b);
            // The value passed is 1 minus pinnedAlpha, so a pinnedAlpha of 0.25 yields 0.75.
            layerScope.a(1.0f - this.pinnedAlpha);
        } else {
            long j = this.originPacked;
            float intBitsToFloat = Float.intBitsToFloat((int) (j >> 32));
            l3.c_2 rect2 = this.bounds;
            float width = rect2.c - rect2.a;
            float f4 = this.zoom;
            float half = 2;
            l3.c_2 rect3 = this.offsetRect;
            // Each offset centres the zoomed bounds on the origin, then shifts by the offset rect
            // times the base scale: origin x 200, width 100, zoom 2, offsetRect.a 10 and scale 1.5
            // give 200 - 100 - 15 = 85.
            layerScope.z((intBitsToFloat - ((width * f4) / half)) - (rect3.a * f2));
            layerScope.B((Float.intBitsToFloat((int) (j & 0xffffffffL)) - (((rect2.d - rect2.b) * f4) / half)) - (rect3.b * f2));
            layerScope.a(this.alpha);
        }
        return ld.y_2.a;
    }
}
