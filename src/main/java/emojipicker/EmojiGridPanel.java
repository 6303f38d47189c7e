/*
 * Concrete emoji panel whose variant chooses the template. Variant 1 packs the given emojis row by
 * row into a grid, and every other variant uses the fixed five-row, six-column DEFAULT_TEMPLATE.
 * The constructor stores the views, list and listener that the base class's getters return, and
 * writes the template into value, where getTemplate, getColumnCount and getRowCount read it.
 */
package emojipicker;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.audio.IndexRanges;
import md.CollectionUtils;
import md.ListUtils;
import ee.IntRange;
import ee.IntIterator;
import zd.FloatParser;

public final class EmojiGridPanel extends BaseEmojiPanel {
    /**
     * Holds 1-based emoji indices 2 to 26 in the last five columns and emoji 1 alone in the first
     * column of the bottom row, so populateGrid needs at least 26 emojis in the list.
     */
    public static final int[][] DEFAULT_TEMPLATE = {
            {0, 2, 3, 4, 5, 6},
            {0, 7, 8, 9, 10, 11},
            {0, 12, 13, 14, 15, 16},
            {0, 17, 18, 19, 20, 21},
            {1, 22, 23, 24, 25, 26},
    };
    public final int variant;
    public final Context context;
    public final View rootView;
    public final List emojis;
    public final LinearLayout container;
    public final EmojiClickListener clickListener;

    @Override
    public final int getColumnCount() {
        // Variant 0 uses the default template's six columns; other variants cap the length of the
        // template's first row at six.
        switch (this.variant) {
            case 0:
                return DEFAULT_TEMPLATE[0].length;
            default:
                return Math.min(6, getTemplate()[0].length);
        }
    }

    @Override
    public final int getRowCount() {
        // Other variants use ceiling division: 8 emojis over 6 columns give one full row plus one
        // partial row, so 2 rows. With no emojis the column count is 0 and the division throws
        // ArithmeticException.
        switch (this.variant) {
            case 0:
                return 5;
            default:
                int columnCount = getColumnCount();
                return (emojis.size() / columnCount) + (emojis.size() % columnCount == 0 ? 0 : 1);
        }
    }

    @Override
    public final View getRootView() {
        switch (this.variant) {
            case 0:
                return this.rootView;
            default:
                return this.rootView;
        }
    }

    @Override
    public final LinearLayout getContainer() {
        switch (this.variant) {
            case 0:
                return this.container;
            default:
                return this.container;
        }
    }

    @Override
    public final View.OnClickListener getClickListener() {
        switch (this.variant) {
            case 0:
                return this.clickListener;
            default:
                return this.clickListener;
        }
    }

    @Override
    public final Context getContext() {
        switch (this.variant) {
            case 0:
                return this.context;
            default:
                return this.context;
        }
    }

    @Override
    public final List getEmojis() {
        switch (this.variant) {
            case 0:
                return this.emojis;
            default:
                return this.emojis;
        }
    }

    /**
     * Any variant except 1 uses DEFAULT_TEMPLATE as it is.
     */
    public EmojiGridPanel(Context context, View view, List list, LinearLayout linearLayout, EmojiClickListener emojiClickListener, int i) {
        this.variant = i;
        switch (i) {
            default:
                FloatParser.checkNotNullParameter(context, "context");
                this.context = context;
                this.rootView = view;
                this.emojis = list;
                this.container = linearLayout;
                this.clickListener = emojiClickListener;
                this.value = DEFAULT_TEMPLATE;
                return;
            case 1:
                FloatParser.checkNotNullParameter(context, "context");
                this.context = context;
                this.rootView = view;
                this.emojis = list;
                this.container = linearLayout;
                this.clickListener = emojiClickListener;
                // Template cells hold 1-based emoji indices.
                IntRange indices = IndexRanges.indices((Collection) list);
                ArrayList arrayList = new ArrayList(CollectionUtils.initialCapacity(indices, 10));
                Iterator it = indices.iterator();
                while (true) {
                    IntIterator intIterator = (IntIterator) it;
                    if (!intIterator.hasNext) {
                        break;
                    }
                    arrayList.add(Integer.valueOf(intIterator.nextInt() + 1));
                }
                // The single-row template must be in value before getRowCount and getColumnCount
                // run, because both read it.
                this.value = new int[][]{ListUtils.toIntArray(arrayList)};
                int rowCount = getRowCount();
                int columnCount = getColumnCount();
                int i3 = rowCount;
                int[][] grid = new int[i3][];
                for (int i4 = 0; i4 < i3; i4++) {
                    grid[i4] = new int[columnCount];
                }
                int i5 = 0;
                // Copies the single row into the grid in row-major order and leaves 0 in cells
                // past the last emoji. Example: 8 emojis give [[1, 2, 3, 4, 5, 6], [7, 8, 0, 0, 0,
                // 0]].
                for (int i6 = 0; i6 < rowCount; i6++) {
                    for (int i7 = 0; i7 < columnCount; i7++) {
                        if (i5 < getTemplate()[0].length) {
                            grid[i6][i7] = getTemplate()[0][i5];
                            i5++;
                        }
                    }
                }
                // Replacing value only after the loop keeps getTemplate() returning the single row
                // throughout the copy.
                this.value = grid;
                return;
        }
    }
}
