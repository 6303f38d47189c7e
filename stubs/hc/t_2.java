// Stand-in for Guava's Iterables (com.google.common.collect, as media3 bundles it); u = transform.
package hc;

import java.util.ArrayList;
import java.util.List;

public final class t_2 {
    public static List<Object> u(Iterable<?> from, gc.d_2 function) {
        // Builds an eager copy; Guava's transform returns a lazy view instead.
        ArrayList<Object> out = new ArrayList<>();
        for (Object item : from) {
            out.add(function.apply_2(item));
        }
        return out;
    }
}
