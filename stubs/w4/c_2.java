// Stand-in for androidx.compose.ui.text.platform.AndroidParagraphIntrinsics (P name w4.c_2): keeps its inputs; intrinsic widths are 0 (text is not measured here).
package w4;

import java.util.List;

public final class c_2 implements o4.r_2 {
    public final String V;
    public final o4.n0_2 W;
    public final List X;
    public final List Y;
    public final s4.h_2 Z;
    public final a5.c_2 a0;
    /** The typeface dirty tracker (an o3.b_2 chain), or null. */
    public Object e0;

    public c_2(String text, o4.n0_2 style, List spanStyles, List placeholders, s4.h_2 fontFamilyResolver, a5.c_2 density) {
        this.V = text;
        this.W = style;
        this.X = spanStyles;
        this.Y = placeholders;
        this.Z = fontFamilyResolver;
        this.a0 = density;
    }

    @Override
    public float b() {
        return 0.0f;
    }

    @Override
    public boolean d() {
        return false;
    }

    @Override
    public float l() {
        return 0.0f;
    }
}
