// Stand-in for androidx.emoji2.emojipicker.EmojiPickerView (emoji2 is not served here): an empty view that keeps its pick listener; no emoji grid is built.
package androidx.emoji2.emojipicker;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.core.util.Consumer;

public class EmojiPickerView extends FrameLayout {
    private Consumer<EmojiViewItem> onEmojiPickedListener;

    public EmojiPickerView(Context context) {
        super(context);
    }

    public void setOnEmojiPickedListener(Consumer<EmojiViewItem> onEmojiPickedListener) {
        this.onEmojiPickedListener = onEmojiPickedListener;
    }
}
