// R naming of kotlin.ranges.RangesKt under the name util.MathUtil: clamp = coerceIn, handing on to the real one.
package util;

import kotlin.ranges.RangesKt;

public final class MathUtil {
    private MathUtil() {
    }

    public static float clamp(float value, float minimum, float maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }
}
