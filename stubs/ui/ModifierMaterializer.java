// Stand-in for androidx.compose.ui.ComposedModifierKt under the R name ui.ModifierMaterializer: materialize(modifier, composer).
package ui;

public final class ModifierMaterializer {
    public static f3.p_2 materialize(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer) {
        return androidx.compose.ui.ComposedModifierKt.materialize(modifier, composer);
    }
}
