// Stand-in for androidx.compose.ui.Modifier.Companion under the R name modifiers.Companion: INSTANCE = the empty modifier (f3.m_2.a).
package modifiers;

public class Companion extends f3.m_2 {
    public static final Companion INSTANCE = (Companion) f3.m_2.a;

    protected Companion() {
    }
}
