// P naming of kotlin.collections.CollectionsKt (the __CollectionsKt part): each member hands on to the real one.
package qe;

import java.util.List;

import kotlin.collections.CollectionsKt;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class n_2 {
    private n_2() {
    }

    /** binarySearch(list, element) over the whole list. */
    public static int b(List list, int element) {
        return CollectionsKt.binarySearch(list, Integer.valueOf(element), 0, list.size());
    }

    /** collectionSizeOrDefault. */
    public static <T> int d(Iterable<? extends T> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    /** lastIndex. */
    public static <T> int f(List<? extends T> list) {
        return CollectionsKt.getLastIndex(list);
    }

    /** listOf(element). */
    public static <T> List<T> g(T element) {
        return CollectionsKt.listOf(element);
    }

    /** listOf(vararg elements). */
    public static <T> List<T> h(T[] elements) {
        return CollectionsKt.listOf(elements);
    }

    /** throwIndexOverflow. */
    public static void k() {
        CollectionsKt.throwIndexOverflow();
    }
}
