// Stand-in for androidx.compose.foundation.layout.RowMeasurePolicy under the R name layouts.RowMeasurePolicy (a t1.n0_2).
package layouts;

public class RowMeasurePolicy extends t1.n0_2 {
    public RowMeasurePolicy(t1.b_2 horizontalArrangement, f3.g_2 verticalAlignment) {
        super(horizontalArrangement, verticalAlignment);
    }
}
