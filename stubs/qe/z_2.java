// P naming of kotlin.collections.SetsKt: d is setOf(vararg), handing on to the real one.
package qe;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class z_2 {
    private z_2() {
    }

    public static <T> Set<T> d(T[] elements) {
        return SetsKt.setOf(elements);
    }
}
