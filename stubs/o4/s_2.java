// Stand-in for androidx.compose.ui.text.ParagraphStyle (P name o4.s_2): textAlign a, textDirection b, lineHeight c, textIndent d, platformStyle e, lineHeightStyle f, lineBreak g, hyphens h, textMotion i.
package o4;

public final class s_2 {
    /** Int.MIN_VALUE marks an unspecified textAlign, textDirection, lineBreak or hyphens. */
    static final int UNSPECIFIED = Integer.MIN_VALUE;

    public final int a;
    public final int b;
    public final long c;
    public final Object d;
    public final Object e;
    public final Object f;
    public final int g;
    public final int h;
    public final Object i;

    /**
     * Takes a negative lineHeight, which Compose's ParagraphStyle rejects.
     */
    public s_2(int textAlign, int textDirection, long lineHeight, Object textIndent, Object platformStyle, Object lineHeightStyle, int lineBreak, int hyphens, Object textMotion) {
        this.a = textAlign;
        this.b = textDirection;
        this.c = lineHeight;
        this.d = textIndent;
        this.e = platformStyle;
        this.f = lineHeightStyle;
        this.g = lineBreak;
        this.h = hyphens;
        this.i = textMotion;
    }

    /** merge(other): the other style's specified values win. */
    public final s_2 a(s_2 other) {
        if (other == null) {
            return this;
        }
        // When both styles have a platformStyle, the other's replaces this one's, whereas Compose
        // merges the two.
        return new s_2(
                other.a != UNSPECIFIED ? other.a : a,
                other.b != UNSPECIFIED ? other.b : b,
                (other.c & 0xFF00000000L) != 0 ? other.c : c,
                other.d != null ? other.d : d,
                other.e != null ? other.e : e,
                other.f != null ? other.f : f,
                other.g != UNSPECIFIED ? other.g : g,
                other.h != UNSPECIFIED ? other.h : h,
                other.i != null ? other.i : i);
    }
}
