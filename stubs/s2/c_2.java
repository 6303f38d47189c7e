// Stand-in for androidx.compose.material3.tokens.ColorSchemeKeyTokens (P name s2.c_2): the roles the text field tokens use; slot = index in q2.e_2.
package s2;

public enum c_2 {
    Primary(0),
    OnSurface(16),
    OnSurfaceVariant(18),
    Error(22),
    Outline(26);

    public final int slot;

    c_2(int slot) {
        this.slot = slot;
    }
}
