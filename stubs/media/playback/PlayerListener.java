// Stand-in for media3's Player.Listener (androidx.media3.common): the callbacks the merged listener events call; all default to nothing, as in media3.
package media.playback;

import java.util.List;

import media.captions.CaptionGroup;

public interface PlayerListener {
    default void onError(PlaybackError error) {
    }

    default void onParametersChanged(PlaybackParams parameters) {
    }

    default void onCueGroup(CaptionGroup cueGroup) {
    }

    default void onMetadataChanged(MetadataInfo metadata) {
    }

    default void onCues(List cues) {
    }

    /** onIsPlayingChanged. */
    default void onLoadingChanged(boolean isPlaying) {
    }

    /** onMediaItemTransition. */
    default void onTransition(media.MediaEntry mediaItem, int reason) {
    }

    /** onRenderedFirstFrame. */
    default void onFirstFrame() {
    }

    /** onPlaybackStateChanged. */
    default void onStateChanged(int playbackState) {
    }
}
