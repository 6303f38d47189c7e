// Stand-in for androidx.compose.ui.ComposedModifierKt under the R name uicore.ComposedModifiers: materialize(modifier, composer).
package uicore;

public final class ComposedModifiers {
    private ComposedModifiers() {
    }

    public static f3.p_2 materialize(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer) {
        return androidx.compose.ui.ComposedModifierKt.materialize(modifier, composer);
    }
}
