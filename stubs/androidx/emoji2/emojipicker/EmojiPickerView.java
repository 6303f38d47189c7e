// Stand-in for androidx.emoji2.emojipicker.EmojiPickerView (emoji2 is not served here): a plain list of emoji, one
// TextView each (the Unicode emoticons block, U+1F600 to U+1F64F); a click on one hands it to the pick listener.
package androidx.emoji2.emojipicker;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.util.Consumer;

public class EmojiPickerView extends FrameLayout {
    private Consumer<EmojiViewItem> onEmojiPickedListener;

    public EmojiPickerView(Context context) {
        super(context);
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        // Only this one block is offered, as a plain list with no categories, search or recents,
        // unlike the library picker, which shows all emoji in category grids.
        for (int codePoint = 0x1F600; codePoint <= 0x1F64F; codePoint++) {
            String emoji = new String(Character.toChars(codePoint));
            TextView item = new TextView(context);
            item.setText(emoji);
            item.setOnClickListener(v -> {
                if (onEmojiPickedListener != null) {
                    onEmojiPickedListener.accept(new EmojiViewItem(emoji));
                }
            });
            list.addView(item);
        }
        addView(list);
    }

    public void setOnEmojiPickedListener(Consumer<EmojiViewItem> onEmojiPickedListener) {
        this.onEmojiPickedListener = onEmojiPickedListener;
    }
}
