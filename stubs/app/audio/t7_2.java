// L naming of kotlin.ranges.RangesKt: b and c are coerceIn for float and int, f is until; each hands on to the real one.
package app.audio;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class t7_2 {
    private t7_2() {
    }

    public static float b(float value, float minimum, float maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    public static int c(int value, int minimum, int maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    public static IntRange f(int start, int end) {
        return RangesKt.until(start, end);
    }
}
