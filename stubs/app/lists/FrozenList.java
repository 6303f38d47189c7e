// Stand-in for Guava's ImmutableList.copyOf (Guava is not on the class path here): an unmodifiable copy.
package app.lists;

import java.util.Collection;
import java.util.List;

public final class FrozenList {
    private FrozenList() {
    }

    public static <T> List<T> copyOf(Collection<? extends T> items) {
        return List.copyOf(items);
    }
}
