// Stand-in for androidx.compose.material3.ColorSchemeKt (P name q2.f_2): a = LocalColorScheme (default: the baseline light scheme),
// b(scheme, token) = fromToken.
package q2;

public final class f_2 {
    public static final t2.o2 a = new t2.o2(material.ColorSchemes::defaultLight);

    private f_2() {
    }

    public static long b(e_2 colorScheme, s2.c_2 token) {
        return colorScheme.colors[token.slot];
    }
}
