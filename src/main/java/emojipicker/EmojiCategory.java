/*
 * Represents one picker category as a flat run of rows. Position 0 is the header icon item,
 * followed by the content items, or by a single placeholder row when there is no content; maxItems
 * caps how many content rows are counted.
 */
package emojipicker;

import java.util.ArrayList;
import java.util.List;

import intrinsics.Checks;

public final class EmojiCategory {
    public final int headerIconId;
    public final List contentItems;
    public final GestureHandler icon;
    public final Integer maxItems;
    public final PlaceholderItem placeholder;

    public EmojiCategory(int headerIconId, GestureHandler emojiItem, ArrayList arrayList, Integer num, PlaceholderItem placeholderItem) {
        Checks.checkParameter(arrayList, "contentItems");
        this.headerIconId = headerIconId;
        this.icon = emojiItem;
        this.contentItems = arrayList;
        this.maxItems = num;
        this.placeholder = placeholderItem;
    }

    /**
     * Index 0 is the icon, and index n reads content item n - 1. One past an empty content list
     * gives the placeholder, or throws if there is none. With three content items, index 4 gives
     * contentIndex 3, which is neither in range nor 0, so it throws.
     */
    public final PickerItem getItem(int index) {
        PickerItem pickerItem;
        if (index == 0) {
            pickerItem = this.icon;
        } else {
            int contentIndex = index - 1;
            if (contentIndex < this.contentItems.size()) {
                pickerItem = (PickerItem) this.contentItems.get(contentIndex);
            } else if (contentIndex != 0) {
                throw new IndexOutOfBoundsException();
            } else {
                pickerItem = this.placeholder;
                if (pickerItem == null) {
                    throw new IndexOutOfBoundsException();
                }
            }
        }
        return pickerItem;
    }

    public final int getItemCount() {
        // Empty content counts 1 if there is a placeholder and 0 otherwise. Non-empty content
        // counts its size, capped by maxItems when set. With 8 items and maxItems 5 this gives 5,
        // and the header adds 1, for 6.
        int displayCount = this.contentItems.isEmpty() ? this.placeholder != null ? 1 : 0 : this.maxItems != null ? this.contentItems.size() > this.maxItems.intValue() ? this.maxItems.intValue() : this.contentItems.size() : this.contentItems.size();
        return displayCount + 1;
    }
}
