// Stand-in for androidx.compose.ui.text.SpanStyle (P name o4.e0_2): the character-level half of a TextStyle.
package o4;

/**
 * Only eight of SpanStyle's fields are kept here; Compose's SpanStyle also carries background,
 * textDecoration and others.
 */
public final class e0_2 {
    /** color (packed Color; Unspecified is 16). */
    public final long a;
    /** fontSize (packed TextUnit). */
    public final long b;
    public final s4.r_2 c;
    public final s4.n_2 d;
    public final androidx.compose.ui.text.font.FontSynthesis e;
    public final s4.l_2 f;
    /** letterSpacing (packed TextUnit). */
    public final long h;
    public final m3.j0_2 n;

    public e0_2(long color, long fontSize, s4.r_2 fontWeight, s4.n_2 fontStyle, androidx.compose.ui.text.font.FontSynthesis fontSynthesis, s4.l_2 fontFamily, long letterSpacing, m3.j0_2 shadow) {
        this.a = color;
        this.b = fontSize;
        this.c = fontWeight;
        this.d = fontStyle;
        this.e = fontSynthesis;
        this.f = fontFamily;
        this.h = letterSpacing;
        this.n = shadow;
    }
}
