// Stand-in for androidx.compose.ui.text.AnnotatedString (P name o4.g_2): text W, span style ranges V, paragraph style ranges Y.
package o4;

import java.util.ArrayList;
import java.util.List;

public final class g_2 implements CharSequence {
    public final List V;
    public final String W;
    public final ArrayList Y;
    /** All annotation ranges as given. */
    final List annotations;

    /** AnnotatedString(text, annotations): the ranges are split into span styles and paragraph styles. */
    public g_2(String text, List annotations) {
        this.W = text;
        this.annotations = annotations;
        ArrayList spans = null;
        ArrayList paragraphs = null;
        if (annotations != null) {
            for (Object o : annotations) {
                e_2 range = (e_2) o;
                if (range.a instanceof e0_2) {
                    if (spans == null) {
                        spans = new ArrayList();
                    }
                    spans.add(range);
                } else if (range.a instanceof s_2) {
                    if (paragraphs == null) {
                        paragraphs = new ArrayList();
                    }
                    paragraphs.add(range);
                }
            }
        }
        // The paragraph ranges stay in their given order and are never checked, whereas Compose's
        // AnnotatedString throws when they overlap or run past the text.
        this.V = spans;
        this.Y = paragraphs;
    }

    @Override
    public int length() {
        return W.length();
    }

    @Override
    public char charAt(int index) {
        return W.charAt(index);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return W.subSequence(start, end);
    }

    @Override
    public String toString() {
        return W;
    }
}
