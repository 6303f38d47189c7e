// Stand-in for androidx.compose.foundation.layout.ColumnKt (P name t1.p_2): a = columnMeasurePolicy.
package t1;

public final class p_2 {
    private p_2() {
    }

    public static r_2 a(d_2 verticalArrangement, f3.f_2 horizontalAlignment, androidx.compose.runtime.Composer composer, int changed) {
        return new layout.ColumnPolicy(verticalArrangement, horizontalAlignment);
    }
}
