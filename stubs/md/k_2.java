// L naming of kotlin.collections.ArraysKt: y is toList, handing on to the real one.
package md;

import java.util.List;

import kotlin.collections.ArraysKt;

public final class k_2 {
    private k_2() {
    }

    public static <T> List<T> y(T[] elements) {
        return ArraysKt.toList(elements);
    }
}
