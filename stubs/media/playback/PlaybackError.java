// Stand-in for media3's PlaybackException (androidx.media3.common).
package media.playback;

public class PlaybackError extends Exception {
}
