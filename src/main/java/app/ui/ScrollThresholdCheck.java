/*
 * Callback that, only while enabledRef.U is true, tells callback whether the stored float exceeds
 * threshold or a value measured through density exceeds 1800.
 */
package app.ui;

public final class ScrollThresholdCheck implements yd.a_2 {
    public final zd.q_2 enabledRef;
    public final yd.c_2 callback;
    public final zd.r_2 thresholdRef;
    public final float threshold;
    public final r0.h_2 density;

    public ScrollThresholdCheck(zd.q_2 booleanRef, yd.c_2 function1, zd.r_2 floatRef, float threshold, r0.h_2 density) {
        this.enabledRef = booleanRef;
        this.callback = function1;
        this.thresholdRef = floatRef;
        this.threshold = threshold;
        this.density = density;
    }

    @Override
    public final Object a() {
        if (this.enabledRef.U) {
            // Either condition alone is enough. For example, a thresholdRef.U of 12 against a
            // threshold of 10 reports true, and the || skips the density call.
            boolean transcriptOverflows = this.thresholdRef.U > this.threshold || a5.q_2.c(this.density.e(mb.k_2.a(Float.MAX_VALUE, Float.MAX_VALUE))) > 1800.0f;
            this.callback.b(Boolean.valueOf(transcriptOverflows));
        }
        return ld.y_2.a;
    }
}
