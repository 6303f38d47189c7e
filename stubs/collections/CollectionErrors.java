// R naming of kotlin.collections.CollectionsKt: throwIndexOverflow hands on to the real one.
package collections;

import kotlin.collections.CollectionsKt;

public final class CollectionErrors {
    private CollectionErrors() {
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
