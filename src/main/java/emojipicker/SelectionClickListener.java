/*
 * Click handler that keeps one selected icon per group in an EmojiPanel. Index 0 tracks the emoji
 * row through lastSelectedEmojiIndex; any other index tracks the variant row through
 * lastSelectedVariantIndex.
 */
package emojipicker;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

public final class SelectionClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        int i = this.index;
        EmojiPanel emojiPanel = this.owner;
        LinearLayout linearLayout = this.layout;
        int i2 = this.position;
        // -1 means nothing was selected yet. Example: a stored 2 and a click at position 5
        // deselect child 2 of the layout, make it clickable again, and store 5.
        View view2 = null;
        if (i == 0) {
            int i3 = emojiPanel.lastSelectedEmojiIndex;
            if (i3 != -1) {
                view2 = linearLayout.getChildAt(i3);
            }
            emojiPanel.lastSelectedEmojiIndex = i2;
        } else {
            int i4 = emojiPanel.lastSelectedVariantIndex;
            if (i4 != -1) {
                view2 = linearLayout.getChildAt(i4);
            }
            emojiPanel.lastSelectedVariantIndex = i2;
        }
        if (view2 != null) {
            view2.setSelected(false);
            view2.setClickable(true);
        }
        // The clicked icon is made unclickable so it cannot be clicked again while selected;
        // refreshSelection runs after the stored index is updated.
        this.icon.setClickable(false);
        this.icon.setSelected(true);
        emojiPanel.refreshSelection();
    }

    public final int index;
    public final LinearLayout layout;
    public final EmojiPanel owner;
    public final ImageView icon;
    public final int position;

    public SelectionClickListener(int i, EmojiPanel emojiPanel, LinearLayout linearLayout, int i2, ImageView imageView) {
        this.index = i;
        this.owner = emojiPanel;
        this.layout = linearLayout;
        this.position = i2;
        this.icon = imageView;
    }
}
