// Stand-in for androidx.compose.foundation.layout.RowKt under the R name layouts.RowPolicies: rowMeasurePolicy (as t1.m0_2.a).
package layouts;

public final class RowPolicies {
    private RowPolicies() {
    }

    public static RowMeasurePolicy rowMeasurePolicy(t1.b_2 horizontalArrangement, f3.g_2 verticalAlignment, androidx.compose.runtime.Composer composer, int changed) {
        // Builds a new policy on every call and ignores composer and changed, unlike Compose,
        // which remembers one in the composition.
        return new RowMeasurePolicy(horizontalArrangement, verticalAlignment);
    }
}
