// Stand-in for Guava's ImmutableList.Builder (Guava is not on the class path here): add, addAll and build.
package app.lists;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class ListBuilderImpl {
    private final ArrayList<Object> items;

    public ListBuilderImpl(int capacity) {
        items = new ArrayList<>(capacity);
    }

    public ListBuilderImpl add(Object item) {
        // Null is accepted here; Guava's builder throws NullPointerException on null.
        items.add(item);
        return this;
    }

    public ListBuilderImpl addAll(Object... more) {
        items.addAll(Arrays.asList(more));
        return this;
    }

    public List build() {
        return Collections.unmodifiableList(new ArrayList<>(items));
    }
}
