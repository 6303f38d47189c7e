// Thin static facade for kotlin.random.RandomKt.nextInt(Random.Default, IntRange) (throws IllegalArgumentException on an empty range).
package util;

import kotlin.random.Random;
import kotlin.random.RandomKt;
import kotlin.ranges.IntRange;

public final class RandomUtils {
    public static int random(IntRange range) {
        return RandomKt.nextInt(Random.Default, range);
    }
}
