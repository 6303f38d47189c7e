// Stand-in for androidx.compose.foundation.layout.BoxKt (R name layout.BoxPolicies): measurePolicy = maybeCachedBoxMeasurePolicy.
package layout;

public final class BoxPolicies {
    private BoxPolicies() {
    }

    public static measure.BoxMeasure measurePolicy(f3.h_2 alignment, boolean propagateMinConstraints) {
        return (measure.BoxMeasure) t1.l_2.d(alignment, propagateMinConstraints);
    }
}
