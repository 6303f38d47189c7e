/*
 * Base of the picker rows, recording an item type and the span count that ItemTypes derives from
 * it.
 */
package emojipicker;

import common.ItemTypes;

public abstract class PickerItem {
    public final int spanCount;
    public final int type;

    public PickerItem(int i) {
        this.type = i;
        this.spanCount = ItemTypes.spanCount(i);
    }
}
