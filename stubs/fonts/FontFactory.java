// Stand-in for androidx.compose.ui.text.font.FontKt.Font(resId, weight, style) under its R name fonts.FontFactory.
package fonts;

import font.Font;
import font.FontVariationSettings;
import font.FontWeight;

public final class FontFactory {
    private FontFactory() {
    }

    public static Font create(int resId, FontWeight weight, int style) {
        // The variation settings are left empty here, whereas Compose's default builds them from
        // weight and style.
        return new Font(resId, weight, style, new FontVariationSettings(new font.FontVariation[0]));
    }
}
