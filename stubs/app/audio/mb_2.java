// L naming of kotlin.collections.CollectionsKt: h = listOf(vararg), g = listOf(element); each hands on to the real one.
package app.audio;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class mb_2 {
    private mb_2() {
    }

    public static <T> List<T> h(T[] elements) {
        return CollectionsKt.listOf(elements);
    }

    /** listOf(element). */
    public static <T> List<T> g(T element) {
        return CollectionsKt.listOf(element);
    }
}
