// Thin static facade for kotlin.collections.CollectionsKt.collectionSizeOrDefault(Iterable, int).
package iterables;

import kotlin.collections.CollectionsKt;

public final class CollectionSizes {
    public static <T> int sizeOrDefault(Iterable<? extends T> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
