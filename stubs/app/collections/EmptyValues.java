// Stand-in for Guava's ImmutableList.of() (Guava is not on the class path here): the empty list.
package app.collections;

import java.util.Collections;
import java.util.List;

public final class EmptyValues {
    public static final List LIST = Collections.emptyList();

    private EmptyValues() {
    }
}
