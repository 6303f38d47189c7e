// Thin static facade for kotlin.ranges.RangesKt.coerceIn(float, float, float).
package common;

import kotlin.ranges.RangesKt;

public final class MathUtils {
    public static float clamp(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
