// Stand-in for androidx.compose.ui.text.font.FontSynthesis: the boxed int value (0 None, 1 Weight, 2 Style, 0xFFFF All).
package androidx.compose.ui.text.font;

public final class FontSynthesis {
    public final int a;

    public FontSynthesis(int value) {
        this.a = value;
    }
}
