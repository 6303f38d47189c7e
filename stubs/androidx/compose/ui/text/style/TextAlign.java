// Stand-in for androidx.compose.ui.text.style.TextAlign under its real name (a z4.k_2), with the companion constant Kotlin files read.
package androidx.compose.ui.text.style;

public class TextAlign extends z4.k_2 {
    public static final TextAlign Center = new TextAlign(3);

    public TextAlign(int value) {
        super(value);
    }
}
