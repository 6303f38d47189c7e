/*
 * Static steps of a running hash: each adds one field's hash to the running value, then
 * multiplies, and int overflow wraps silently. Example: addInt(5, 0, 31) gives 155, and addInt(2,
 * 155, 31) then gives 4867.
 */
package util;

/** Hash steps shared by the data classes' hashCode and toString: each adds one field's hash, then multiplies. */
public final class HashCombiner {
    private HashCombiner() {
    }

    public static int addInt(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }

    /**
     * Long.hashCode folds the high 32 bits onto the low 32 with XOR.
     */
    public static int addLong(long value, int hash, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    /**
     * A null value throws NullPointerException here and in combineString.
     */
    public static int addString(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int combineString(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int combineLong(long value, int hash, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    /**
     * Boolean.hashCode gives 1231 for true and 1237 for false.
     */
    public static int combineBool(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    /** Appends the last value and the closing text and returns the finished string. */
    public static String appendAndBuild(StringBuilder builder, String value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
