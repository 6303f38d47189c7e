// R naming of kotlin.collections.CollectionsKt: listOf(vararg) hands on to the real one.
package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ListBuilders {
    private ListBuilders() {
    }

    public static <T> List<T> listOf(T[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
