// Stand-in for androidx.compose.ui.Modifier.Companion under the R name modifiers.Companion: INSTANCE = the empty modifier (f3.m_2.a).
package modifiers;

public class Companion extends f3.m_2 {
    /** Set by f3.m_2 (the superclass) when it creates the one empty modifier. */
    public static Companion INSTANCE;

    protected Companion() {
    }
}
