/*
 * Gathers the filters held by a FilterChain after walking a source's descendants, keeps those that
 * pass every registered predicate, and tidies the UNSET separators between them. The result is
 * returned as a Flow over a list view. The FilterChain reaches NodeComparator.forEachDescendant
 * through the transform, which wraps an addFilter reference. Afterwards its filters and predicates
 * lists are read directly.
 */
package app.audio;

import app.dispatch.DispatchLambda;
import app.dispatch.ReferenceAdapter;
import c2.FilterChain;
import d2.Flow;
import d2.Item;
import d2.Sentinel;
import d4.NodeComparator;
import d4.Source;
import g2.Dispatcher;
import i1.ElementList;
import i1.ListView;
import yd.ComposeFunction1;

public abstract class FilterFlowKt {
    public static final Flow distinctFlow(Source source) {
        FilterChain filterChain = new FilterChain();
        ReferenceAdapter addFilterRef = new ReferenceAdapter(1, filterChain, FilterChain.class, "addFilter", "addFilter$foundation_release(Lkotlin/jvm/functions/Function1;)V", 0, 0, 2);
        DispatchLambda dispatchLambda = new DispatchLambda(10, filterChain);
        DispatchLambda transform = new DispatchLambda(dispatchLambda, addFilterRef);
        NodeComparator.forEachDescendant(source, Dispatcher.INSTANCE, transform);
        ElementList tempList = new ElementList();
        Item last = null;
        boolean first = true;
        ElementList $this$fastForEach$iv = filterChain.filters;
        Object[] objArr = $this$fastForEach$iv.elements;
        int i$iv = 0;
        int size$iv = $this$fastForEach$iv.size;
        // Example with all predicates passing: [UNSET, A, UNSET, UNSET, B, UNSET] keeps A, UNSET,
        // B, UNSET in this loop. The trailing step below then drops the last UNSET, giving [A,
        // UNSET, B].
        while (i$iv < size$iv) {
            Item it = (Item) objArr[i$iv];
            // leading UNSET items are skipped and runs of them collapse into one
            if (!first || it != Sentinel.UNSET) {
                // last is the most recently kept item, not the last one seen. An item rejected by
                // a predicate therefore does not end an UNSET run.
                if (it != Sentinel.UNSET || last != Sentinel.UNSET) {
                    boolean valid = true;
                    // UNSET items skip the predicate check. A non-UNSET item must pass every
                    // predicate, and an empty predicate list accepts it.
                    if (it != Sentinel.UNSET) {
                        ElementList $this$fastForEach$ivx = filterChain.predicates;
                        Object[] objArr2 = $this$fastForEach$ivx.elements;
                        int i$iv2 = 0;
                        int size$iv2 = $this$fastForEach$ivx.size;
                        while (true) {
                            if (i$iv2 >= size$iv2) {
                                break;
                            } else if (!((Boolean) ((ComposeFunction1) objArr2[i$iv2]).invoke(it)).booleanValue()) {
                                valid = false;
                                break;
                            } else {
                                i$iv2++;
                            }
                        }
                    }
                    if (valid) {
                        tempList.add(it);
                        last = it;
                    }
                }
                // first clears after the first item past the leading UNSETs, even when a predicate
                // rejected that item.
                first = false;
            }
            i$iv++;
        }
        Item last2 = null;
        if (!tempList.isEmpty()) {
            last2 = (Item) tempList.elements[tempList.size - 1];
        }
        // Runs of UNSET collapse, so at most one trailing UNSET can exist and removing a single
        // element is enough.
        if (last2 == Sentinel.UNSET) {
            tempList.removeAt(tempList.size - 1);
        }
        ListView listView = tempList.listView;
        // The list view is created once and cached on tempList. Later reads reuse it.
        if (listView == null) {
            listView = new ListView(0, tempList);
            tempList.listView = listView;
        }
        return new Flow(listView);
    }
}
