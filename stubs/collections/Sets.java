// R naming of kotlin.collections.SetsKt (as collections.SetUtil): setOf(vararg) hands on to the real one.
package collections;

import java.util.Set;

public final class Sets {
    private Sets() {
    }

    public static <T> Set<T> setOf(T[] elements) {
        return kotlin.collections.SetsKt.setOf(elements);
    }
}
