// Stand-in for a media3 event value handed from a listener to its executor (unidentified class).
package media.playback;

public class PlaybackEvent {
}
