// Stand-in for androidx.compose.ui.ComposedModifierKt under its P name f3.a_2: a = composed(modifier, factory), c = materializeModifier(modifier, composer).
package f3;

public final class a_2 {
    public static p_2 a(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function3 factory) {
        return androidx.compose.ui.ComposedModifierKt.composed(modifier, factory);
    }

    public static p_2 c(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer) {
        return androidx.compose.ui.ComposedModifierKt.materialize(modifier, composer);
    }
}
