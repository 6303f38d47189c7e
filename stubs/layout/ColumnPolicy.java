// Stand-in for androidx.compose.foundation.layout.ColumnMeasurePolicy (R name layout.ColumnPolicy; a t1.r_2).
package layout;

public class ColumnPolicy extends t1.r_2 {
    public ColumnPolicy(t1.d_2 verticalArrangement, f3.f_2 horizontalAlignment) {
        super(verticalArrangement, horizontalAlignment);
    }
}
