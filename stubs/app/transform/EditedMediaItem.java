// Stand-in for media3's EditedMediaItem (media3 transformer is not served here): the item and its edits.
package app.transform;

import app.media.MediaItem;

public final class EditedMediaItem {
    public final MediaItem mediaItem;
    public final Effects effects;

    public EditedMediaItem(MediaItem mediaItem, boolean removeAudio, boolean removeVideo, long durationUs, int frameRate, Effects effects) {
        // The flags, duration and frame rate are dropped here, while media3's EditedMediaItem
        // keeps them.
        this.mediaItem = mediaItem;
        this.effects = effects;
    }
}
