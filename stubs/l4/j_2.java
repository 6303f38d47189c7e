// Stand-in for androidx.compose.ui.semantics.SemanticsActions (P name l4.j_2): b = OnClick.
package l4;

public final class j_2 {
    public static final v_2 b = new v_2("OnClick");

    private j_2() {
    }
}
