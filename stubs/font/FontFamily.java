// Stand-in for androidx.compose.ui.text.font.FontListFontFamily under its R name font.FontFamily: a family holding its fonts.
package font;

import java.util.List;

public class FontFamily extends typeface.FontFamily {
    private final List fonts;

    public FontFamily(List fonts) {
        this.fonts = fonts;
    }

    @Override
    public String toString() {
        return "FontListFontFamily(fonts=" + fonts + ")";
    }
}
