// R naming of kotlin.ranges.RangesKt under the name util.RangeUtil: clamp = coerceIn, handing on to the real one.
package util;

import kotlin.ranges.RangesKt;

public final class RangeUtil {
    private RangeUtil() {
    }

    public static int clamp(int value, int minimum, int maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }
}
