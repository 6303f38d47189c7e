/*
 * Static steps of a data-class hash fold: each adds one field's hash to the running hash and
 * multiplies, and int overflow wraps silently; mixBoolean(1, 31, true) gives (1 + 1231) * 31 =
 * 38192.
 */
package hashing;

/** Hash steps for the data classes' hashCode (Message, Origin; Entry through HashMixer): each adds one field's hash to the running hash, then multiplies. */
public class HashCombiner {
    HashCombiner() {
    }

    public static int mixLong(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int mixBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    /**
     * The value comes first here, unlike in the other two steps.
     */
    public static int mixFloat(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }
}
