// Stand-in for media3 Util.toUpperInvariant (androidx.media3.common.util.Util), used on country codes.
package app.locale;

import java.util.Locale;

public final class CountryCode {
    public static String normalize(String text) {
        return text == null ? null : text.toUpperCase(Locale.US);
    }
}
