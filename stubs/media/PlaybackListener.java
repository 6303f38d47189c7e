// Stands in for media3's Player.Listener (androidx.media3.common) under the R name media.PlaybackListener; its callbacks are media.playback.PlayerListener's.
package media;

public interface PlaybackListener extends media.playback.PlayerListener {
}
