// Stand-in for androidx.compose.ui.semantics.SemanticsModifierKt (P name l4.l_2): a = semantics(modifier, mergeDescendants, properties).
package l4;

public final class l_2 {
    private l_2() {
    }

    public static f3.p_2 a(androidx.compose.ui.Modifier modifier, boolean mergeDescendants, kotlin.jvm.functions.Function1 properties) {
        return (f3.p_2) modifier.then(new androidx.compose.ui.semantics.AppendedSemanticsElement(mergeDescendants, properties));
    }
}
