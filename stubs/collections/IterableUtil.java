// R naming of kotlin.collections.CollectionsKt under the name collections.IterableUtil: sizeOrDefault = collectionSizeOrDefault, handing on to the real one.
package collections;

import kotlin.collections.CollectionsKt;

public final class IterableUtil {
    private IterableUtil() {
    }

    public static <T> int sizeOrDefault(Iterable<? extends T> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
