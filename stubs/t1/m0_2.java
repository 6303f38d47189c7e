// Stand-in for androidx.compose.foundation.layout.RowKt (P name t1.m0_2): a = rowMeasurePolicy.
package t1;

public final class m0_2 {
    private m0_2() {
    }

    public static n0_2 a(b_2 horizontalArrangement, f3.g_2 verticalAlignment, androidx.compose.runtime.Composer composer, int changed) {
        return new n0_2(horizontalArrangement, verticalAlignment);
    }
}
