// Stand-in for androidx.compose.ui.text.font.FontVariation.Settings under its R name font.FontVariationSettings.
package font;

public class FontVariationSettings {
    public final FontVariation[] settings;

    public FontVariationSettings(FontVariation[] settings) {
        this.settings = settings;
    }
}
