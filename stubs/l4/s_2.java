// Stand-in for androidx.compose.ui.semantics.SemanticsProperties (P name l4.s_2): the keys the files set directly.
package l4;

public final class s_2 {
    public static final v_2 ContentDescription = new v_2("ContentDescription");
    public static final v_2 Role = new v_2("Role");
    /** A String property (set with a description text). */
    public static final v_2 d = new v_2("StateDescription");
    /** A property set with an l4.e_2 value. */
    public static final v_2 j = new v_2("j");
    /** TraversalIndex (Float). */
    public static final v_2 s = new v_2("TraversalIndex");
    /** Heading (Unit: semantics { heading() }). */
    public static final v_2 Heading = new v_2("Heading");

    private s_2() {
    }
}
