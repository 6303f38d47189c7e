// Stand-in for androidx.compose.ui.text.font.FontFamilyResolverImpl (P name s4.j_2): every request resolves to the default typeface (fonts are not loaded here).
package s4;

public class j_2 implements h_2 {
    /** resolve(fontFamily, fontWeight, fontStyle, fontSynthesis). */
    public final Object b(l_2 fontFamily, r_2 fontWeight, int fontStyle, int fontSynthesis) {
        // Every argument is ignored here; Compose resolves the requested family, weight and style.
        return new b0_2(android.graphics.Typeface.DEFAULT);
    }
}
