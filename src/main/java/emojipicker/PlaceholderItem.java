/*
 * A picker row of type 2 that shows a line of text; EmojiCategory returns it when a category has
 * no content. It has value semantics: two items are equal when their texts are equal.
 */
package emojipicker;

import intrinsics.Checks;
import textutil.Strings;

public final class PlaceholderItem extends PickerItem {
    public final String text;

    public PlaceholderItem(String str) {
        super(2);
        this.text = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaceholderItem)) {
            return false;
        }
        PlaceholderItem placeholderItem = (PlaceholderItem) obj;
        if (!Checks.areEqual(this.text, placeholderItem.text)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash depends only on text, matching equals.
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        return Strings.append(new StringBuilder("PlaceholderText(text="), this.text, ')');
    }
}
