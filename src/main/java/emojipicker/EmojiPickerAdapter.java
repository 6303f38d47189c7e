/*
 * RecyclerView adapter with two modes chosen by the constructor: viewType 0 shows one header tab
 * per emoji category, and viewType 1 shows a list of labels paired with float speeds for a
 * StreamHandle. The shared fields mInflater, mItems and mData hold different types in each mode,
 * and every method casts them according to viewType. mSelectedPosition marks the highlighted row.
 * Bind attaches a PickerClickListener to each row with this adapter and the row position, and that
 * listener moves the selection.
 */
package emojipicker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import co.syvara.kindred.R;

import java.io.Serializable;
import java.util.List;

import intrinsics.Checks;
import playerui.StreamHandle;
import playerui.SubItemHolder;
import recycler.RecyclerAdapter;
import recycler.ViewHolder;
import views.ViewLookup;
import views.ViewLookups;
import views.Views;

public final class EmojiPickerAdapter extends RecyclerAdapter {
    /**
     * Index of the highlighted row; it defaults to 0, so the first row shows as selected before
     * any click.
     */
    public int mSelectedPosition;
    public final int viewType;
    /**
     * Holds a SelectionState in header mode and the speeds array in speed mode;
     * PickerClickListener reads it.
     */
    public final Serializable mData;
    /**
     * Holds a LayoutInflater in header mode and a StreamHandle in speed mode.
     */
    public final Object mInflater;
    /**
     * Holds an EmojiCategoryList in header mode and the label array in speed mode.
     */
    public final Object mItems;

    public EmojiPickerAdapter(Context context, EmojiCategoryList emojiPickerItems, SelectionState selectionState) {
        super();
        viewType = 0;
        Checks.checkParameter(emojiPickerItems, "emojiPickerItems");
        mItems = emojiPickerItems;
        mData = selectionState;
        LayoutInflater from = LayoutInflater.from(context);
        Checks.checkExpression(from, "from(context)");
        mInflater = from;
    }

    @Override
    public final int getItemCount() {
        int count;
        switch (this.viewType) {
            case 0:
                // Header mode counts categories, not emoji items, because there is one tab per
                // category.
                count = ((List) ((EmojiCategoryList) mItems).source).size();

                break;
            default:
                count = ((String[]) mItems).length;

                break;
        }

        return count;
    }

    @Override
    public final void onBindViewHolder(ViewHolder viewHolder, int position) {
        boolean isSelected;
        boolean showUnderline;
        int visibility;

        switch (this.viewType) {
            case 0:
                EmojiCategoryList emojiCategoryList = (EmojiCategoryList) mItems;
                View view = viewHolder.itemView;
                if (position == this.mSelectedPosition) {
                    isSelected = true;
                } else {
                    isSelected = false;
                }
                ViewLookup lookup = ViewLookups.DEFAULT;
                View requireViewById = (View) Views.requireViewById(view, R.id.emoji_picker_header_icon);
                ImageView imageView = (ImageView) requireViewById;
                // The icon drawable and content description come from the category at this
                // position, so position must be a valid category index.
                imageView.setImageDrawable(imageView.getContext().getDrawable(((EmojiCategory) ((List) emojiCategoryList.source).get(position)).headerIconId));
                imageView.setSelected(isSelected);
                String contentDescription = ((EmojiCategory) ((List) emojiCategoryList.source).get(position)).icon.label;
                imageView.setContentDescription(contentDescription);
                Checks.checkExpression(requireViewById, "requireViewById<ImageVie\u2026tion(i)\n                }");
                final ImageView imageView2 = (ImageView) requireViewById;
                // The listener captures this position at bind time, and a rebind replaces it.
                view.setOnClickListener(new PickerClickListener(this, position, 0));

                if (isSelected) {
                    // Posting defers the accessibility event until after the current bind
                    // finishes.
                    imageView2.post(new DeferredAction(0, imageView2));
                }
                if (isSelected) {
                    showUnderline = true;
                } else {
                    showUnderline = false;
                }
                View requireViewById2 = (View) Views.requireViewById(view, R.id.emoji_picker_header_underline);
                // Visibility 8 (GONE) hides the underline without taking space, and 0 shows it.
                if (!showUnderline) {
                    visibility = 8;
                } else {
                    visibility = 0;
                }
                requireViewById2.setVisibility(visibility);
                requireViewById2.setSelected(showUnderline);
                return;
            default:
                SubItemHolder subItemHolder = (SubItemHolder) viewHolder;
                View checkView = subItemHolder.checkView;
                View itemView = subItemHolder.itemView;
                String[] labels = (String[]) mItems;
                // A position beyond the labels keeps whatever text the recycled view already had.
                if (position < labels.length) {
                    subItemHolder.textView.setText(labels[position]);
                }

                if (position == this.mSelectedPosition) {
                    itemView.setSelected(true);
                    // Visibility 4 (INVISIBLE) hides the check mark but keeps its space, so
                    // unselected rows line up.
                    checkView.setVisibility(0);
                } else {
                    itemView.setSelected(false);
                    checkView.setVisibility(4);
                }
                itemView.setOnClickListener(new PickerClickListener(this, position, 1));
                return;
        }
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        // The type argument is ignored; the adapter mode alone picks the layout and holder.
        switch (this.viewType) {
            case 0:
                View inflate = ((LayoutInflater) mInflater).inflate(R.layout.header_icon_holder, viewGroup, false);
                return new HeaderHolder(inflate);
            default:
                View inflate2 = LayoutInflater.from(((StreamHandle) mInflater).getContext()).inflate(R.layout.exo_styled_sub_settings_list_item, viewGroup, false);
                return new SubItemHolder(inflate2);
        }
    }

    /**
     * In speed mode, labels give each row's text and the row count, and speeds is indexed by the
     * same positions when a row is clicked.
     */
    public EmojiPickerAdapter(StreamHandle streamHandle, String[] labels, float[] speeds) {
        super();
        viewType = 1;
        mInflater = streamHandle;
        mItems = labels;
        mData = speeds;
    }
}
