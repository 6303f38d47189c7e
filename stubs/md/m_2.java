// L naming of kotlin.collections.CollectionsKt (the __IterablesKt part): l is collectionSizeOrDefault, handing on to the real one.
package md;

import kotlin.collections.CollectionsKt;

public final class m_2 {
    private m_2() {
    }

    public static <T> int l(Iterable<? extends T> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
