package hashing;

/**
 * Steps of a data-class hashCode fold: adds the hash of one more field to the running result and
 * multiplies by the multiplier (31), as in result = (result + hash(value)) * multiplier.
 */
public final class HashMixer {
    private HashMixer() {
    }

    public static int mixLong(int result, int multiplier, long value) {
        return (result + Long.hashCode(value)) * multiplier;
    }

    public static int mixFloat(float value, int result, int multiplier) {
        return (result + Float.hashCode(value)) * multiplier;
    }
}
