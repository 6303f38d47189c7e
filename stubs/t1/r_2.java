// Stand-in for androidx.compose.foundation.layout.ColumnMeasurePolicy (P name t1.r_2): holds its arrangement and alignment; layout does nothing.
package t1;

public class r_2 implements b4.n0_2 {
    public final d_2 verticalArrangement;
    public final f3.f_2 horizontalAlignment;

    public r_2(d_2 verticalArrangement, f3.f_2 horizontalAlignment) {
        this.verticalArrangement = verticalArrangement;
        this.horizontalAlignment = horizontalAlignment;
    }
}
