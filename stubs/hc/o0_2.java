// Stand-in for Guava's ImmutableList (com.google.common.collect, as media3 bundles it): an unmodifiable list; o = copyOf.
package hc;

import java.util.AbstractList;
import java.util.ArrayList;

public class o0_2<E> extends AbstractList<E> {
    private final Object[] elements;

    o0_2(Object[] elements) {
        this.elements = elements;
    }

    public static <E> o0_2<E> o(Iterable<? extends E> items) {
        if (items instanceof o0_2) {
            return (o0_2<E>) items;
        }
        ArrayList<Object> copy = new ArrayList<>();
        for (Object item : items) {
            if (item == null) {
                throw new NullPointerException("at index " + copy.size());
            }
            copy.add(item);
        }
        return new o0_2<>(copy.toArray());
    }

    @Override
    public E get(int index) {
        return (E) elements[index];
    }

    @Override
    public int size() {
        return elements.length;
    }
}
