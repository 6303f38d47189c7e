// Stand-in for androidx.compose.ui.layout.MeasurePolicy under the R name measure.MeasurePolicy (a b4.n0_2).
package measure;

public interface MeasurePolicy extends b4.n0_2 {
}
