// Stand-in for androidx.emoji2.emojipicker.EmojiViewItem (emoji2 is not served here): the emoji picked (its supertype's path); its R name app.media.PickedResult is its supertype.
package androidx.emoji2.emojipicker;

public final class EmojiViewItem extends app.media.PickedResult {
    public EmojiViewItem(String emoji) {
        super(emoji);
    }
}
