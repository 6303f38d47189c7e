// Stand-in for androidx.compose.material3.TextKt (P name q2.h2_2): b = Text(text, modifier, color, fontSize, letterSpacing,
// textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, ...): emits a "Text" node that records its text.
package q2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.LayoutNode;

public final class h2_2 {
    private h2_2() {
    }

    public static void b(String text, androidx.compose.ui.Modifier modifier, long color, long fontSize, long letterSpacing, z4.k_2 textAlign,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, o4.n0_2 style, Composer composer,
            int changed, int changed1, int mask) {
        // Only the text and modifier are recorded; colour, sizes, alignment, line limits and style
        // are dropped, where the real Text draws with them.
        LayoutNode.emit(composer, "Text", modifier, null, "text", text);
    }
}
