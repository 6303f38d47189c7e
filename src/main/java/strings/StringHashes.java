package strings;

/**
 * Steps of a data-class hashCode fold: adds the hash of one more field to the running result and
 * multiplies by the multiplier (31), as in result = (result + hash(value)) * multiplier.
 */
public final class StringHashes {
    private StringHashes() {
    }

    public static int mixString(int result, int multiplier, String value) {
        return (result + value.hashCode()) * multiplier;
    }

    public static int mixInt(int value, int result, int multiplier) {
        return (result + Integer.hashCode(value)) * multiplier;
    }
}
