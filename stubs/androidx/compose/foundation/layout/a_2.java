// Stand-in for androidx.compose.foundation.layout.BoxScopeInstance (P name ...layout.a_2): a = the instance, a(modifier, alignment) = align.
package androidx.compose.foundation.layout;

public final class a_2 {
    public static final a_2 a = new a_2();

    private a_2() {
    }

    public f3.p_2 a(androidx.compose.ui.Modifier modifier, f3.h_2 alignment) {
        return (f3.p_2) modifier.then(new BoxChildDataElement(alignment));
    }
}
