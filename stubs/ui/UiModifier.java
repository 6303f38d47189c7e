// Stand-in for androidx.compose.ui.Modifier under the R name ui.UiModifier; f3.p_2 (what every modifier object is) extends it.
package ui;

public interface UiModifier extends androidx.compose.ui.Modifier {
}
