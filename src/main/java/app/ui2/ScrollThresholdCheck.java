/*
 * When state.V is true, reports to the callback whether distance.V exceeds offset or a value
 * derived from density exceeds 1800; when state.V is false, nothing is reported.
 */
package app.ui2;

public final class ScrollThresholdCheck implements cf.a_2 {
    public final r0.h_2 density;
    public final df.r_2 state;
    public final df.s_2 distance;
    public final float offset;
    public final cf.c_2 callback;

    public ScrollThresholdCheck(df.r_2 booleanRef, cf.c_2 callback, df.s_2 floatRef, float f, r0.h_2 density) {
        this.state = booleanRef;
        this.callback = callback;
        this.distance = floatRef;
        this.offset = f;
        this.density = density;
    }

    @Override
    public final Object a() {
        boolean z = true;
        if (this.state.V) {
            // Distance 50 with offset 40 gives true at once, while distance 30 falls through to
            // the density check, which is computed only in that case.
            if (!(this.distance.V > this.offset)) {
                long j = rc.b_2.a(Float.MAX_VALUE, Float.MAX_VALUE);
                if (!(a5.q_2.c(this.density.c(j)) > 1800.0f)) {
                    z = false;
                }
            }
            this.callback.b(Boolean.valueOf(z));
        }
        return pe.y_2.a;
    }
}
