/*
 * Same step as HashCombiner.combineString; for example, combine(0, 31, "a") is (0 + 97) * 31 =
 * 3007.
 */
package util;

/** Hash step shared by the data classes' hashCode. */
public final class HashUtils {
    private HashUtils() {
    }

    /** Adds the string's hash to the running hash, then multiplies by [multiplier]. */
    public static int combine(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }
}
