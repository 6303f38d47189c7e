// R naming (package t7) of kotlin.ranges.RangesKt: coerceIn, and intRange as until (start until end); each hands on to the real one.
package t7;

import kotlin.ranges.IntRange;

public final class RangesKt {
    private RangesKt() {
    }

    public static double coerceIn(double value, double minimum, double maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }

    public static IntRange intRange(int start, int end) {
        return kotlin.ranges.RangesKt.until(start, end);
    }
}
