// Stand-in for media3's MediaMetadata (androidx.media3.common).
package media.playback;

public class MetadataInfo {
}
