// Stand-in for androidx.compose.ui.Modifier.Companion under its P name f3.m_2: a = the empty modifier.
package f3;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

@SuppressWarnings("rawtypes")
public class m_2 implements p_2, uicore.EmptyModifier {
    public static final m_2 a;

    // The aliases below are subclasses, so their instance fields are set here: a subclass field that read
    // this one during its own initialization would see it still unset.
    static {
        ui.ModifierRoot root = androidx.compose.ui.Modifier.Companion != null
                ? (ui.ModifierRoot) androidx.compose.ui.Modifier.Companion : new ui.ModifierRoot();
        a = root;
        modifiers.Companion.INSTANCE = root;
        ui.ModifierRoot.instance = root;
    }

    protected m_2() {
    }

    @Override
    public Object foldIn(Object initial, Function2 operation) {
        return initial;
    }

    @Override
    public Object foldOut(Object initial, Function2 operation) {
        return initial;
    }

    @Override
    public boolean any(Function1 predicate) {
        return false;
    }

    @Override
    public boolean all(Function1 predicate) {
        return true;
    }

    @Override
    public androidx.compose.ui.Modifier then(androidx.compose.ui.Modifier other) {
        return other;
    }

    @Override
    public String toString() {
        return "Modifier";
    }
}
