// Stand-in for androidx.compose.ui.text.style.LineBreak constants under the R name style.TextModes.
package style;

public final class TextModes {
    /** LineBreak.Heading (strategy Balanced, strictness Loose, word break Phrase, packed one per byte). */
    public static final int DISPLAY = 0x020203;

    private TextModes() {
    }
}
