// Stand-in for androidx.compose.ui.text.font.FontVariation.weight(...) under its R name font.FontVariation: the 'wght' axis setting.
package font;

public class FontVariation {
    public final int weight;

    public FontVariation(int weight) {
        this.weight = weight;
    }
}
