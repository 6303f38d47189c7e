// Stand-in for a media3 ExoPlayerImpl listener event holder: its player state (PlaybackInfo) with the current error.
package media.surface;

import media.playback.PlaybackError;

public class SurfaceListener {
    public Info host;

    /** media3 PlaybackInfo: the player's current error. */
    public static class Info {
        public PlaybackError playbackError;
    }
}
