// P naming of kotlin.ranges.RangesKt: a, b are coerceIn for double, float; each hands on to the real one.
package vb;

import kotlin.ranges.RangesKt;

public final class w9_2 {
    private w9_2() {
    }

    public static double a(double value, double minimum, double maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    public static float b(float value, float minimum, float maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }
}
