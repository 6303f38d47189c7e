// Stand-in for androidx.compose.foundation.layout.BoxMeasurePolicy's type under the R name measure.BoxMeasure (a b4.n0_2 MeasurePolicy).
package measure;

public interface BoxMeasure extends b4.n0_2 {
}
