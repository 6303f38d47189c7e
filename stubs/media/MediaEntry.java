// Stands in for media3 androidx.media3.common.MediaItem under the R name media.MediaEntry: an item made from a URI (fromUri), keeping the URI.
package media;

import android.net.Uri;

public class MediaEntry {
    public final Uri uri;

    MediaEntry(Uri uri) {
        this.uri = uri;
    }

    public static MediaEntry fromUri(Uri uri) {
        return new MediaEntry(uri);
    }
}
