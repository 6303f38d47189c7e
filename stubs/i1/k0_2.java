// P naming of androidx.collection.MutableScatterSet (collection is not served here): a = add, k = plusAssign; a (metadata) and b (elements) keep the real slot layout, so loops over them see the elements.
package i1;

import java.util.Arrays;
import java.util.Objects;

public class k0_2 {
    // One byte per slot, eight to a long: below 0x80 a full slot, 0x80 empty, 0xFF the sentinel after the last slot.
    public long[] a;
    public Object[] b;

    public k0_2() {
        allocate(7);
    }

    public final boolean a(Object element) {
        int capacity = b.length;
        for (int index = 0; index < capacity; index++) {
            if (slot(index) < 0x80 && Objects.equals(b[index], element)) {
                return false;
            }
        }
        // Fills the first empty slot in index order, unlike the real set, which places by hash
        // probing and grows before every slot is full.
        for (int index = 0; index < capacity; index++) {
            if (slot(index) == 0x80) {
                setSlot(index, Objects.hashCode(element) & 0x7F);
                b[index] = element;
                return true;
            }
        }
        Object[] old = b;
        long[] oldMetadata = a;
        allocate(capacity * 2 + 1);
        for (int index = 0; index < old.length; index++) {
            if (((oldMetadata[index >> 3] >> ((index & 7) << 3)) & 0xFF) < 0x80) {
                setSlot(index, Objects.hashCode(old[index]) & 0x7F);
                b[index] = old[index];
            }
        }
        return a(element);
    }

    public final void k(Object element) {
        a(element);
    }

    private void allocate(int capacity) {
        b = new Object[capacity];
        a = new long[(capacity + 1) / 8 + 1];
        Arrays.fill(a, 0x8080808080808080L);
        a[a.length - 1] = -1L;
        setSlot(capacity, 0xFF);
    }

    private int slot(int index) {
        return (int) ((a[index >> 3] >> ((index & 7) << 3)) & 0xFF);
    }

    private void setSlot(int index, int value) {
        int shift = (index & 7) << 3;
        a[index >> 3] = (a[index >> 3] & ~(0xFFL << shift)) | ((long) value << shift);
    }
}
