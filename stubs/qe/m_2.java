// P naming of kotlin.collections.CollectionsKt (the ___CollectionsKt part): each member hands on to the real one.
package qe;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class m_2 {
    private m_2() {
    }

    /** lastOrNull. */
    public static <T> T B(List<? extends T> list) {
        return CollectionsKt.lastOrNull(list);
    }

    /** plus(collection, elements). */
    public static <T> List<T> C(Collection<? extends T> collection, Iterable<? extends T> elements) {
        return CollectionsKt.plus(collection, elements);
    }

    /** plus(collection, element). */
    public static <T> List<T> D(Collection<? extends T> collection, T element) {
        return CollectionsKt.plus(collection, element);
    }

    /** sortedWith. */
    public static <T> List<T> E(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    /**
     * A one-argument list step whose R8 name sits between sortedWith and toIntArray (take/takeLast
     * with its count folded in by R8). The count is not in the files, so the list is copied whole.
     */
    public static <T> List<T> G(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }

    /** toIntArray. */
    public static int[] I(Collection<Integer> collection) {
        return CollectionsKt.toIntArray(collection);
    }

    /** toList. */
    public static <T> List<T> J(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }

    /** toMutableList(collection). */
    public static <T> java.util.ArrayList<T> K(Collection<? extends T> collection) {
        return (java.util.ArrayList<T>) CollectionsKt.toMutableList(collection);
    }

    /** last. */
    public static <T> T u(List<? extends T> list) {
        return CollectionsKt.last(list);
    }

    /** dropLast(1): every element but the last. */
    public static <T> List<T> t(List<? extends T> list) {
        return CollectionsKt.dropLast(list, 1);
    }
}
