// Stand-in for media3's EditedMediaItemSequence (media3 transformer is not served here): items played one after another.
package app.transform;

import java.util.List;

public final class EditedMediaItemSequence {
    public final List<EditedMediaItem> items;

    public EditedMediaItemSequence(List<EditedMediaItem> items) {
        this.items = items;
    }
}
