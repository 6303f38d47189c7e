// Stand-in for androidx.compose.material3.TextKt (R name material.Texts): text = Text, the same as q2.h2_2.b.
package material;

public final class Texts {
    private Texts() {
    }

    public static void text(String text, androidx.compose.ui.Modifier modifier, long color, long fontSize, long letterSpacing, z4.k_2 textAlign,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, o4.n0_2 style,
            androidx.compose.runtime.Composer composer, int changed, int changed1, int mask) {
        q2.h2_2.b(text, modifier, color, fontSize, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style,
                composer, changed, changed1, mask);
    }
}
