// Stand-in for androidx.compose.ui.text.font.ResourceFont under its R name font.Font: a font resource with weight, style and variation settings.
package font;

public class Font {
    public final int resId;
    public final FontWeight weight;
    public final int style;
    public final FontVariationSettings variationSettings;

    public Font(int resId, FontWeight weight, int style, FontVariationSettings variationSettings) {
        this.resId = resId;
        this.weight = weight;
        this.style = style;
        this.variationSettings = variationSettings;
    }

    @Override
    public String toString() {
        return "ResourceFont(resId=" + resId + ", weight=" + weight + ", style=" + (style == 1 ? "Italic" : "Normal") + ")";
    }
}
