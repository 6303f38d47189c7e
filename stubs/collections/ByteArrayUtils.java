// R naming of kotlin.collections.ArraysKt: toList hands on to the real one.
package collections;

import java.util.List;

import kotlin.collections.ArraysKt;

public final class ByteArrayUtils {
    private ByteArrayUtils() {
    }

    public static <T> List<T> toList(T[] elements) {
        return ArraysKt.toList(elements);
    }
}
