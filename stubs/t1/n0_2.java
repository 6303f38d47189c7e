// Stand-in for androidx.compose.foundation.layout.RowMeasurePolicy (P name t1.n0_2): holds its arrangement and alignment; layout does nothing.
package t1;

public class n0_2 implements b4.n0_2 {
    public final b_2 horizontalArrangement;
    public final f3.g_2 verticalAlignment;

    public n0_2(b_2 horizontalArrangement, f3.g_2 verticalAlignment) {
        this.horizontalArrangement = horizontalArrangement;
        this.verticalAlignment = verticalAlignment;
    }
}
