// Stand-in for media3's MimeTypes (media3 common is not served here): normalizeMimeType and isVideo.
package app.media;

import java.util.Locale;

public final class MimeTypes {
    private MimeTypes() {
    }

    public static String normalize(String mimeType) {
        // Lowercases only, without media3's alias mapping.
        return mimeType == null ? null : mimeType.toLowerCase(Locale.ROOT);
    }

    public static boolean isVideo(String mimeType) {
        return mimeType != null && mimeType.startsWith("video/");
    }
}
