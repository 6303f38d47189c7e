// Stand-in for androidx.compose.ui.ComposedModifierKt under the R name modifiers.LayoutModifierCompanion: materialize(modifier, composer).
package modifiers;

public final class LayoutModifierCompanion {
    public static f3.p_2 materialize(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer) {
        return androidx.compose.ui.ComposedModifierKt.materialize(modifier, composer);
    }
}
