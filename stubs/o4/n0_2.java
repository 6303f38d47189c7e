// Stand-in for androidx.compose.ui.text.TextStyle (P name o4.n0_2): a SpanStyle a and a ParagraphStyle b.
package o4;

public class n0_2 {
    /** Color.Unspecified. */
    private static final long UNSPECIFIED_COLOR = 16L;
    /** TextUnit.Unspecified. */
    private static final long UNSPECIFIED_UNIT = 0x7FC00000L;

    public final e0_2 a;
    public final s_2 b;

    public n0_2(e0_2 spanStyle, s_2 paragraphStyle) {
        this.a = spanStyle;
        this.b = paragraphStyle;
    }

    /**
     * The constructor with defaults: a set bit in mask leaves that parameter at its default
     * (bits 0 color, 1 fontSize, 2 fontWeight, 3 fontStyle, 5 fontFamily, 7 letterSpacing,
     * 13 shadow, 15 textAlign, 17 lineHeight, 21 lineBreak).
     */
    public n0_2(long color, long fontSize, s4.r_2 fontWeight, s4.n_2 fontStyle, s4.l_2 fontFamily, long letterSpacing, m3.j0_2 shadow, int textAlign, long lineHeight, int lineBreak, int mask) {
        this(new e0_2(
                        (mask & 1) != 0 ? UNSPECIFIED_COLOR : color,
                        (mask & 2) != 0 ? UNSPECIFIED_UNIT : fontSize,
                        (mask & 4) != 0 ? null : fontWeight,
                        (mask & 8) != 0 ? null : fontStyle,
                        null,
                        (mask & 32) != 0 ? null : fontFamily,
                        (mask & 128) != 0 ? UNSPECIFIED_UNIT : letterSpacing,
                        (mask & 8192) != 0 ? null : shadow),
                new s_2(
                        (mask & 32768) != 0 ? s_2.UNSPECIFIED : textAlign,
                        s_2.UNSPECIFIED,
                        (mask & 131072) != 0 ? UNSPECIFIED_UNIT : lineHeight,
                        null, null, null,
                        (mask & 2097152) != 0 ? s_2.UNSPECIFIED : lineBreak,
                        s_2.UNSPECIFIED,
                        null));
    }
}
