// Stands in for media3 androidx.media3.common.MediaItem under the R name media.MediaItemFactory (PlayerController calls MediaItem.fromUri under it); the items are media.MediaEntry objects.
package media;

public final class MediaItemFactory extends MediaEntry {
    private MediaItemFactory() {
        super(null);
    }
}
