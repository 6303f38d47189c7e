// Stand-in for androidx.compose.ui.Modifier under its P name f3.p_2 (f = then); extends every R modifier name, so P values pass everywhere.
package f3;

public interface p_2 extends androidx.compose.ui.Modifier, ui.Modifier, ui.UiModifier, modifiers.Modifier, modifiers.UiModifier, modifier.Modifier, uicore.Modifier {
    /** then. */
    default p_2 f(androidx.compose.ui.Modifier other) {
        return (p_2) then(other);
    }
}
