// Stands in for media3 androidx.media3.common.util.Util.toLowerInvariant under an invented name.
package vb;

import java.util.Locale;

public final class CountryCode {
    private CountryCode() {
    }

    public static String normalize(String text) {
        return text == null ? null : text.toLowerCase(Locale.US);
    }
}
