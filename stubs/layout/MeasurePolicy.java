// Stand-in for androidx.compose.ui.layout.MeasurePolicy under the R name layout.MeasurePolicy (a b4.n0_2).
package layout;

public interface MeasurePolicy extends b4.n0_2 {
}
