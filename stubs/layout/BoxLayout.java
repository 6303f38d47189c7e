// Stand-in for androidx.compose.foundation.layout.BoxKt under the R name layout.BoxLayout: measurePolicy = maybeCachedBoxMeasurePolicy (t1.l_2.d).
package layout;

public final class BoxLayout {
    private BoxLayout() {
    }

    public static measure.MeasurePolicy measurePolicy(f3.h_2 alignment, boolean propagateMinConstraints) {
        return (measure.MeasurePolicy) t1.l_2.d(alignment, propagateMinConstraints);
    }
}
