// Stand-in for androidx.compose.ui.Modifier under the R name uicore.Modifier; f3.p_2 (what every modifier object is) extends it.
package uicore;

public interface Modifier extends androidx.compose.ui.Modifier {
}
