/*
 * Shows a page of emojis arranged in a grid of 6 columns. Construction stores the views and the
 * list, then runs buildPageIndex, which turns the emoji list into a grid of 1-based positions.
 * That grid is stored in the inherited pageIndex field and read back through getPageIndex. The
 * overridden getters hand the stored context, views, listener and list to the base class. onDetach
 * appends an extra row holding a single bidirectional icon sized to the picker view.
 */
package emojipicker;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import co.syvara.kindred.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import collections.ListUtils;
import collections.SizeUtils;
import intrinsics.Checks;
import ranges.IndexProgression;
import ranges.ProgressionIterator;
import support.IndexRanges;

public final class EmojiPickerPage extends BaseEmojiPanel {
    public final List emojis;
    public final LinearLayout emojisContainer;
    /**
     * Chooses which six of every twelve positions buildPageIndex keeps. It is set to true before
     * the first build, so the constructor always takes the first six.
     */
    public boolean isUserSwipe;
    public final VariantClickListener itemClickListener;
    public final View pickerView;
    public final Context context;

    public EmojiPickerPage(Context context, View view, List list, LinearLayout linearLayout, VariantClickListener itemClickListener) {
        Checks.checkParameter(context, "context");
        this.context = context;
        this.pickerView = view;
        this.emojis = list;
        this.emojisContainer = linearLayout;
        this.itemClickListener = itemClickListener;
        this.isUserSwipe = true;
        // Must run after the fields are set, because it reads emojis and isUserSwipe.
        buildPageIndex();
    }

    @Override
    public final View getRootView() {
        return this.pickerView;
    }

    @Override
    public final LinearLayout getContainer() {
        return this.emojisContainer;
    }

    @Override
    public final Context getContext() {
        return this.context;
    }

    @Override
    public final View.OnClickListener getClickListener() {
        return this.itemClickListener;
    }

    @Override
    public final List getEmojis() {
        return this.emojis;
    }

    @Override
    public final int getColumnCount() {
        return 6;
    }

    @Override
    public final int getRowCount() {
        // Divides half the emojis over 6 columns and adds one row: 24 emojis give 12 / 6 + 1 = 3.
        // buildPageIndex uses one less than this as its grid height.
        return (this.emojis.size() / 2) / 6 + 1;
    }

    @Override
    public final void onDetach() {
        Context context = this.context;
        LinearLayout linearLayout = new LinearLayout(context);
        // The row uses horizontal orientation (0), centered gravity (17), full width and wrapped
        // height (-1, -2).
        linearLayout.setOrientation(0);
        linearLayout.setGravity(17);
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        ((AppCompatImageView) View.inflate(context, R.layout.emoji_picker_popup_bidirectional, linearLayout).findViewById(R.id.emoji_picker_popup_bidirectional_icon)).setLayoutParams(new LinearLayout.LayoutParams(this.pickerView.getWidth(), this.pickerView.getHeight()));
        this.emojisContainer.addView(linearLayout);
        AppCompatImageView appCompatImageView = (AppCompatImageView) linearLayout.findViewById(R.id.emoji_picker_popup_bidirectional_icon);
        // Clicks on the icon go to a VariantClickListener in mode 0 bound to this page.
        appCompatImageView.setOnClickListener(new VariantClickListener(this, appCompatImageView, 0));
    }

    public final void buildPageIndex() {
        int[][] iArr;
        if (this.isUserSwipe) {
            IndexProgression range = IndexRanges.indices((Collection) this.emojis);
            ArrayList result = new ArrayList();
            Iterator it = range.iterator();
            while (((ProgressionIterator) it).hasMore) {
                Object element = ((ProgressionIterator) it).next();
                // Keeps indices whose position within each block of twelve is 0 to 5; the else
                // branch keeps 6 to 11.
                if ((((Number) element).intValue() % 12) < 6) {
                    result.add(element);
                }
            }
            ArrayList newItems = new ArrayList(SizeUtils.collectionSizeOrDefault(result, 10));
            int count = result.size();
            int offset = 0;
            while (offset < count) {
                Object element = result.get(offset);
                offset++;
                // Stored values are 1-based, so 0 can only mean an empty grid cell.
                int newIndex = ((Number) element).intValue() + 1;
                newItems.add(Integer.valueOf(newIndex));
            }
            iArr = new int[][]{ListUtils.toIntArray(newItems)};
        } else {
            IndexProgression range2 = IndexRanges.indices((Collection) this.emojis);
            ArrayList result = new ArrayList();
            Iterator it2 = range2.iterator();
            while (((ProgressionIterator) it2).hasMore) {
                Object element = ((ProgressionIterator) it2).next();
                if ((((Number) element).intValue() % 12) >= 6) {
                    result.add(element);
                }
            }
            ArrayList newItems = new ArrayList(SizeUtils.collectionSizeOrDefault(result, 10));
            int count = result.size();
            int offset = 0;
            while (offset < count) {
                Object element = result.get(offset);
                offset++;
                int newIndex = ((Number) element).intValue() + 1;
                newItems.add(Integer.valueOf(newIndex));
            }
            iArr = new int[][]{ListUtils.toIntArray(newItems)};
        }
        // The flat list is held in pageIndex for now, as the only row of a one-row array, so
        // getPageIndex can read it while the grid is filled.
        this.pageIndex = iArr;
        // Rows are filled left to right and top to bottom; cells beyond the kept positions stay 0,
        // and kept positions that do not fit are dropped. With 24 emojis and isUserSwipe true, the
        // kept values are 1 to 6 and 13 to 18, rowCount is 2, and the rows become 1 to 6 and 13 to
        // 18. With fewer than 12 emojis, rowCount is 0 and the grid is empty.
        int rowCount = getRowCount() - 1;
        int[][] twoD = new int[rowCount][];
        for (int index = 0; index < rowCount; index++) {
            twoD[index] = new int[6];
        }
        int currentIndex = 0;
        for (int rowIndex = 0; rowIndex < rowCount; rowIndex++) {
            for (int columnIndex = 0; columnIndex < 6; columnIndex++) {
                if (currentIndex < getPageIndex()[0].length) {
                    twoD[rowIndex][columnIndex] = getPageIndex()[0][currentIndex];
                    currentIndex++;
                }
            }
        }
        // Replaces the one-row list with the finished grid.
        this.pageIndex = twoD;
    }
}
