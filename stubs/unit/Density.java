// Stand-in for androidx.compose.ui.unit.Density under the R name unit.Density (an a5.c_2).
package unit;

public interface Density extends a5.c_2 {
}
