// Stand-in for media3's MediaItem (media3 common is not served here): an item made from a Uri; fromUri sets no clipping.
package app.media;

import android.net.Uri;

public final class MediaItem {
    public final Uri uri;
    public final ClippingConfiguration clippingConfiguration;

    private MediaItem(Uri uri, ClippingConfiguration clippingConfiguration) {
        this.uri = uri;
        this.clippingConfiguration = clippingConfiguration;
    }

    public static MediaItem fromUri(Uri uri) {
        // Leaves clipping null; media3's fromUri always sets a default configuration that clips
        // nothing.
        return new MediaItem(uri, null);
    }

    public static final class ClippingConfiguration {
        public final long durationMs;

        public ClippingConfiguration(long durationMs) {
            this.durationMs = durationMs;
        }
    }
}
