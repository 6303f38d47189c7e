// Stand-in for androidx.compose.ui.text.style.TextAlign under its R name textalign.TextAlignment (a z4.k_2).
package textalign;

public class TextAlignment extends z4.k_2 {
    public TextAlignment(int value) {
        super(value);
    }
}
