/*
 * Handles clicks on EmojiPickerAdapter rows, holding the adapter, the row position captured at
 * bind time and a mode that matches the adapter's viewType. Mode 0 moves the header selection, and
 * mode 1 applies a playback speed and closes the popup.
 */
package emojipicker;

import android.view.View;

import playerui.StreamHandle;
import recycler.ChangeNotifier;
import recycler.RecyclerAdapter;

public final class PickerClickListener implements View.OnClickListener {
    public final RecyclerAdapter mOwner;
    public final int mPosition;
    public final int mode;

    public PickerClickListener(RecyclerAdapter recyclerAdapter, int position, int mode) {
        this.mode = mode;
        this.mOwner = recyclerAdapter;
        this.mPosition = position;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        int position = this.mPosition;
        RecyclerAdapter recyclerAdapter = this.mOwner;
        switch (i) {
            case 0:
                EmojiPickerAdapter emojiPickerAdapter = (EmojiPickerAdapter) recyclerAdapter;
                ((SelectionState) emojiPickerAdapter.mData).select(position);
                ChangeNotifier changeNotifier = emojiPickerAdapter.mNotifier;
                int selected = emojiPickerAdapter.mSelectedPosition;
                // Only a real change rebinds the old and new rows and moves mSelectedPosition;
                // clicking the selected tab changes nothing else.
                if (position != selected) {
                    changeNotifier.notifyChanged(selected, 1);
                    changeNotifier.notifyChanged(position, 1);
                    emojiPickerAdapter.mSelectedPosition = position;
                    return;
                }
                return;
            default:
                EmojiPickerAdapter emojiPickerAdapter2 = (EmojiPickerAdapter) recyclerAdapter;
                StreamHandle streamHandle = (StreamHandle) emojiPickerAdapter2.mInflater;
                int selected2 = emojiPickerAdapter2.mSelectedPosition;
                float[] speeds = (float[]) emojiPickerAdapter2.mData;
                if (position != selected2) {
                    // speeds is indexed by the same position as the labels. Picking the current
                    // row skips applySpeed but still dismisses the popup.
                    StreamHandle.applySpeed(streamHandle, speeds[position]);
                }
                streamHandle.popupWindow.dismiss();
                return;
        }
    }
}
