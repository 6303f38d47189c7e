// Stand-in for androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt (P name ...nestedscroll.a_2): a = nestedScroll(modifier, connection, dispatcher).
package androidx.compose.ui.input.nestedscroll;

public final class a_2 {
    private a_2() {
    }

    public static f3.p_2 a(androidx.compose.ui.Modifier modifier, NestedScrollConnection connection, Object dispatcher) {
        return (f3.p_2) modifier.then(new NestedScrollElement(connection, dispatcher));
    }
}
