// Stand-in for media3's PlaybackParameters (androidx.media3.common).
package media.playback;

public class PlaybackParams {
}
