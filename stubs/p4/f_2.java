// Stand-in for androidx.compose.ui.text.android.LayoutCompat helpers (P name p4.f_2).
package p4;

import android.text.Layout;

public final class f_2 {
    private f_2() {
    }

    /** getLineForOffset(layout, offset, upstream): an offset on a line boundary belongs to the earlier line when upstream. */
    public static int d(Layout layout, int offset, boolean upstream) {
        if (offset <= 0) {
            return 0;
        }
        if (offset >= layout.getText().length()) {
            return layout.getLineCount() - 1;
        }
        int line = layout.getLineForOffset(offset);
        int lineStart = layout.getLineStart(line);
        int lineEnd = layout.getLineEnd(line);
        if (lineStart != offset && lineEnd != offset) {
            return line;
        }
        if (upstream) {
            return lineStart == offset ? line - 1 : line;
        }
        return lineStart == offset ? line : line + 1;
    }
}
