// Stand-in for androidx.compose.foundation.layout.BoxMeasurePolicy: holds its alignment; layout does nothing.
// It is the P MeasurePolicy b4.n0_2 and the R names measure.BoxMeasure and layout.MeasurePolicy.
package androidx.compose.foundation.layout;

public final class BoxMeasurePolicy implements measure.BoxMeasure, layout.MeasurePolicy, measure.MeasurePolicy {
    public final f3.h_2 alignment;
    public final boolean propagateMinConstraints;

    public BoxMeasurePolicy(f3.h_2 alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }
}
