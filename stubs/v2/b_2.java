// Stand-in for androidx.compose.runtime.collection.MutableVector under its P name v2.b_2: a growable array; c adds and k removes an element.
package v2;

import java.util.Arrays;

public final class b_2 {
    public Object[] a;
    public int size;

    public b_2() {
        this(new Object[16]);
    }

    public b_2(Object[] content) {
        this.a = content;
    }

    private boolean removeElement(Object element) {
        for (int i = 0; i < size; i++) {
            if (java.util.Objects.equals(a[i], element)) {
                System.arraycopy(a, i + 1, a, i, size - i - 1);
                a[--size] = null;
                return true;
            }
        }
        return false;
    }

    /** add(element): InfiniteTransition.addAnimation (SwitchedFunction 8) and the releasing list (MultiCaseFunction 17) add with c. */
    public boolean c(Object element) {
        if (size == a.length) {
            a = Arrays.copyOf(a, Math.max(16, size * 2));
        }
        a[size++] = element;
        return true;
    }

    /** remove(element). */
    public boolean k(Object element) {
        return removeElement(element);
    }

    @Override
    public String toString() {
        return Arrays.toString(Arrays.copyOf(a, size));
    }

    /** removeAt(index). */
    public Object l(int index) {
        Object element = a[index];
        System.arraycopy(a, index + 1, a, index, size - index - 1);
        a[--size] = null;
        return element;
    }
}
