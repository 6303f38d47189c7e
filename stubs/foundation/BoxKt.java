// Stand-in for androidx.compose.foundation.layout.BoxKt (R name foundation.BoxKt): boxMeasurePolicy.
package foundation;

public final class BoxKt {
    private BoxKt() {
    }

    public static layout.MeasurePolicy boxMeasurePolicy(f3.h_2 alignment, boolean propagateMinConstraints) {
        return (layout.MeasurePolicy) t1.l_2.d(alignment, propagateMinConstraints);
    }
}
