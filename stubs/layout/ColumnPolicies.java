// Stand-in for androidx.compose.foundation.layout.ColumnKt (R name layout.ColumnPolicies): columnMeasurePolicy (also as measurePolicy).
package layout;

public final class ColumnPolicies {
    private ColumnPolicies() {
    }

    public static ColumnPolicy measurePolicy(t1.d_2 verticalArrangement, f3.f_2 horizontalAlignment, androidx.compose.runtime.Composer composer, int changed) {
        return (ColumnPolicy) t1.p_2.a(verticalArrangement, horizontalAlignment, composer, changed);
    }

    public static ColumnPolicy columnMeasurePolicy(t1.d_2 verticalArrangement, f3.f_2 horizontalAlignment, androidx.compose.runtime.Composer composer, int changed) {
        return measurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }
}
