/*
 * Adapts several sources to Iterable, with kind choosing how iterator reads source. For kind 0 the
 * source is a list of EmojiCategory. countItemsBefore, getItemAt and getGroupRange treat those
 * categories as one flat sequence in which each category contributes getItemCount items, header
 * first. Those three methods cast source to a List whatever the kind, so they rely on kind 0.
 */
package emojipicker;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import collections.CollectionUtils;
import collections.ListUtils;
import collections.SizeUtils;
import core.SequenceIterator;
import groups.GroupIterator;
import groups.GroupSource;
import intrinsics.Checks;
import iterators.ArrayIterator;
import lists.GroupList;
import markers.MappedMarker;
import ranges.IndexProgression;
import ranges.IndexRange;
import ranges.ProgressionIterator;
import seq.ItemSequence;
import support.RangeUtils;
import app.dispatch.SwitchTask;

public final class EmojiCategoryList implements Iterable, MappedMarker {
    public final int kind;
    public final Object source;

    public EmojiCategoryList(int kind, Object obj) {
        this.kind = kind;
        this.source = obj;
    }

    /**
     * Sums the item counts of the first group categories; group 0 gives 0.
     */
    public int countItemsBefore(int group) {
        int count = 0;
        for (EmojiCategory category : (List<EmojiCategory>) ListUtils.take((Iterable) (List) this.source, group)) {
            count += category.getItemCount();
        }
        return count;
    }

    /**
     * Walks the categories, subtracting each count until the remaining index falls inside one.
     * With counts 4 and 3, index 5 skips the first category, leaving 1, and returns item 1 of the
     * second; an index of 7 or more throws.
     */
    public PickerItem getItemAt(int index) {
        int progress = index;
        for (EmojiCategory category : (List<EmojiCategory>) this.source) {
            if (progress < category.getItemCount()) {
                return category.getItem(progress);
            }
            progress -= category.getItemCount();
        }
        throw new IndexOutOfBoundsException();
    }

    /**
     * Returns the half-open span from start to start plus count covering a category's items; with
     * counts 4 and 3 the second category spans 4 until 7. indexOf finds the first equal category,
     * and a category not in the list throws.
     */
    public IndexRange getGroupRange(EmojiCategory group) {
        Checks.checkParameter(group, "group");
        List list = (List) this.source;
        if (list.contains(group)) {
            int startPosition = this.countItemsBefore(list.indexOf(group));
            return RangeUtils.until(startPosition, startPosition + group.getItemCount());
        }
        throw new IllegalStateException("Check failed.");
    }

    @Override
    public final Iterator iterator() {
        Iterator it;
        switch (this.kind) {
            case 0:
                Iterable<EmojiCategory> iterable = (Iterable) (List) this.source;
                ArrayList fullList = new ArrayList();
                for (EmojiCategory category : iterable) {
                    category.getClass();
                    // The range is inclusive, so 0 to count - 1 visits every item, header
                    // included.
                    IndexProgression indexRange = new IndexRange(0, category.getItemCount() - 1, 1);
                    ArrayList mappedList = new ArrayList(SizeUtils.collectionSizeOrDefault(indexRange, 10));
                    Iterator indexIterator = indexRange.iterator();
                    while (((ProgressionIterator) indexIterator).hasMore) {
                        int index = ((ProgressionIterator) indexIterator).nextInt();
                        PickerItem pickerItem = category.getItem(index);
                        mappedList.add(pickerItem);
                    }
                    // Items are appended category by category, so iteration order matches
                    // getItemAt.
                    CollectionUtils.addAllTo(mappedList, fullList);
                }
                it = fullList.iterator();

                break;
            case 1:
                GroupSource source = (GroupSource) this.source;
                it = new GroupIterator(source);

                break;
            case 2:
               it = new ArrayIterator(Checks.arrayIterator((Object[]) ((SwitchTask) this.source).payload));

                break;
            default:
                it = new SequenceIterator((ItemSequence) this.source);
        }
        return it;
    }

    /**
     * Builds the kind 0 form and rejects an empty list, so a list built this way has at least one
     * category; the two-argument constructor makes no such check.
     */
    public EmojiCategoryList(GroupList groups) {
        kind = 0;
        Checks.checkParameter(groups, "groups");
        source = groups;
        if (groups.isEmpty()) {
            throw new IllegalStateException("Initialized with empty categorized sources");
        }
    }
}
