// R naming of kotlin.collections.CollectionsKt under the name collections.ListUtil: getOrNull(index, list) hands on to the real getOrNull(list, index).
package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ListUtil {
    private ListUtil() {
    }

    public static <T> T getOrNull(int index, List<? extends T> list) {
        return CollectionsKt.getOrNull(list, index);
    }
}
