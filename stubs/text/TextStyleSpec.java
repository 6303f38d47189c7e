// Stand-in for androidx.compose.ui.text.TextStyle under its R name text.TextStyleSpec (a textstyle.TextStyle, so an o4.n0_2).
package text;

public class TextStyleSpec extends textstyle.TextStyle {
    public TextStyleSpec(long color, long fontSize, s4.r_2 fontWeight, s4.n_2 fontStyle, s4.l_2 fontFamily, long letterSpacing, m3.j0_2 shadow, int textAlign, long lineHeight, int lineBreak, int mask) {
        super(color, fontSize, fontWeight, fontStyle, fontFamily, letterSpacing, shadow, textAlign, lineHeight, lineBreak, mask);
    }
}
