/*
 * b applies a common scale to a graphics layer, then takes one of two paths. With isFixed, it
 * overrides the scale, translates by fixedOffset and passes 1 - fixedShift to a. Otherwise it
 * translates so the scaled source is centred on sourceOffset relative to targetBounds, and passes
 * alpha to a.
 */
package app.ui2;

// Applies scale, translation and alpha to a graphics layer, either from fixed values or from the source item's
// offset and bounds.
public final class GraphicsLayerBlock implements cf.c_2 {
    public final float scale;
    public final boolean isFixed;
    public final float fixedScale;
    public final l3.c_2 fixedOffset;
    public final float fixedShift;
    /**
     * Holds x as float bits in the high 32 bits and y as float bits in the low 32 bits.
     */
    public final long sourceOffset;
    public final l3.c_2 sourceBounds;
    public final float sourceScale;
    public final l3.c_2 targetBounds;
    public final float alpha;
    public GraphicsLayerBlock(float scale, boolean fixedTransform, float fixedScale, l3.c_2 clipBounds, float shiftContentByCanvasCenter, long sourceOffset, l3.c_2 sourceBounds, float sourceScale, l3.c_2 bounds, float alpha) {
        this.scale = scale; this.isFixed = fixedTransform; this.fixedScale = fixedScale; this.fixedOffset = clipBounds; this.fixedShift = shiftContentByCanvasCenter; this.sourceOffset = sourceOffset; this.sourceBounds = sourceBounds; this.sourceScale = sourceScale; this.targetBounds = bounds; this.alpha = alpha; }
    @Override public final Object b(Object graphicsLayer) {
        m3.h0_2 g = (m3.h0_2) graphicsLayer;
        float c = this.scale;
        g.s( m3.g0_2.i( 0f, 0f ) );
        g.k( c ); g.l( c );
        if ( this.isFixed ) {
            // The fixed scale replaces the common one set just above. For example, a fixedShift of
            // 0.25 passes 0.75 to a.
            float scale = this.fixedScale;
            g.k( scale ); g.l( scale );
            l3.c_2 offset = this.fixedOffset;
            g.A( offset.a ); g.E( offset.b );
            g.a( 1f - this.fixedShift );
        } else {
            long o = this.sourceOffset;
            // x is the source x minus half the scaled source width, minus the target's left edge
            // times the common scale. For example, x 200, width 100, sourceScale 2, left 10 and
            // scale 1.5 give 200 - 100 - 15 = 85.
            float x = Float.intBitsToFloat( (int) ( o >> 32 ) ) - ( this.sourceBounds.c - this.sourceBounds.a ) * this.sourceScale / 2f - this.targetBounds.a * c;
            float y = Float.intBitsToFloat( (int) ( o & 4294967295L ) ) - ( this.sourceBounds.d - this.sourceBounds.b ) * this.sourceScale / 2f - this.targetBounds.b * c;
            g.A( x ); g.E( y );
            g.a( this.alpha );
        }
        return pe.y_2.a;
    }
}
