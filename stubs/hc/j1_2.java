// Stand-in for a Guava collection type (com.google.common.collect, as media3 bundles it) passed where a list is copied.
package hc;

import java.util.List;

public interface j1_2<E> extends List<E> {
}
