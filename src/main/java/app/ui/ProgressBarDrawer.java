/*
 * Draw-with-content callback that first paints the content, then overlays up to three fills: two
 * fixed colors scaled by their states and intensity, and a dim layer.
 */
package app.ui;

public final class ProgressBarDrawer implements yd.c_2 {
    public final float intensity;
    public final float dim;
    public final t2.o2 warmState;
    public final t2.o2 coolState;

    public ProgressBarDrawer(float intensity, float dim, t2.o2 warmState, t2.o2 coolState) {
        this.intensity = intensity;
        this.dim = dim;
        this.warmState = warmState;
        this.coolState = coolState;
    }

    @Override  // yd.c_2
    public final Object b(Object scope) {
        d4.m0_2 drawScope = (d4.m0_2)scope;
        zd.j_2.e(drawScope, "$this$drawWithContent");
        drawScope.a();
        // An overlay is drawn only above 0.001, which skips passes too faint to see; its alpha is
        // the state times intensity, for example 0.5 × 0.4 = 0.2.
        if(((Number)this.warmState.getValue()).floatValue() > 0.001f) {
            o3.e_2.g(drawScope, m3.g0_2.d(4288577633L), 0L, ((Number)this.warmState.getValue()).floatValue() * this.intensity, 27, 54);
        }
        if(((Number)this.coolState.getValue()).floatValue() > 0.001f) {
            o3.e_2.g(drawScope, m3.g0_2.d(4281551979L), 0L, ((Number)this.coolState.getValue()).floatValue() * this.intensity, 0, 118);
        }
        if(this.dim > 0.001f) {
            // Dim alpha is scaled by 0.85, so a dim of 1.0 draws at 0.85 and the content below
            // never vanishes fully.
            o3.e_2.g(drawScope, m3.p_2.c, 0L, this.dim * 0.85f, 26, 54);
        }
        return ld.y_2.a;
    }
}
