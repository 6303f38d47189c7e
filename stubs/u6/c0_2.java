// Stands in for media3 androidx.media3.common.util.Util (P name; a = binarySearchCeil with stayInBounds false).
package u6;

import java.util.Arrays;

public final class c0_2 {
    private c0_2() {
    }

    public static int a(long[] array, long value, boolean inclusive) {
        int index = Arrays.binarySearch(array, value);
        if (index < 0) {
            return ~index;
        }
        while (++index < array.length && array[index] == value) {
        }
        return inclusive ? index - 1 : index;
    }
}
