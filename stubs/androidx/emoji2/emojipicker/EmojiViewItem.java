// Stand-in for androidx.emoji2.emojipicker.EmojiViewItem (emoji2 is not served here): the emoji picked and its variants; its R name app.media.PickedResult is its supertype.
package androidx.emoji2.emojipicker;

import java.util.List;

public final class EmojiViewItem extends app.media.PickedResult {
    private final String emoji;
    private final List<String> variants;

    public EmojiViewItem(String emoji, List<String> variants) {
        super(emoji);
        this.emoji = emoji;
        this.variants = variants;
    }

    public String getEmoji() {
        return emoji;
    }
}
