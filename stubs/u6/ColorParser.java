// Stands in for media3 androidx.media3.common.text.ColorParser (parse = parseCssColor when the flag is set, else the TTML form).
package u6;

import android.graphics.Color;

import java.util.Locale;

public final class ColorParser {
    private ColorParser() {
    }

    public static int parse(String colorExpression, boolean css) {
        String expression = colorExpression.replace(" ", "");
        if (expression.isEmpty()) {
            throw new IllegalArgumentException();
        }
        if (expression.charAt(0) == '#') {
            long color = Long.parseLong(expression.substring(1), 16);
            if (expression.length() == 7) {
                return (int) (color | 0xFF000000L);
            }
            if (expression.length() == 9) {
                // #RRGGBBAA
                return (int) (((color & 0xFF) << 24) | (color >>> 8));
            }
            throw new IllegalArgumentException();
        }
        String lower = expression.toLowerCase(Locale.US);
        if (lower.startsWith("rgba(") || lower.startsWith("rgb(")) {
            String[] parts = lower.substring(lower.indexOf('(') + 1, lower.lastIndexOf(')')).split(",");
            int alpha = 255;
            if (parts.length == 4) {
                alpha = css ? (int) (255 * Float.parseFloat(parts[3])) : Integer.parseInt(parts[3]);
            } else if (parts.length != 3) {
                throw new IllegalArgumentException();
            }
            return Color.argb(alpha, Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
        }
        // Names go to Color.parseColor, which knows only a few basic names, whereas media3 uses
        // its own wider table of CSS names.
        return Color.parseColor(lower);
    }
}
