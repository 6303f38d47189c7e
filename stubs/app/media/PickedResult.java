// R name of the emoji picker's picked item (androidx.emoji2.emojipicker.EmojiViewItem, which extends it): path is the emoji picked.
package app.media;

public abstract class PickedResult {
    public final String path;

    protected PickedResult(String path) {
        this.path = path;
    }
}
