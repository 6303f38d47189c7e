// Stand-in for androidx.compose.ui.Modifier under the R name modifiers.UiModifier; f3.p_2 (what every modifier object is) extends it.
package modifiers;

public interface UiModifier extends androidx.compose.ui.Modifier {
}
