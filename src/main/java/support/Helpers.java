package support;

/** Data-class hash step for an int field: adds it, then multiplies. */
public final class Helpers {
    private Helpers() {
    }

    public static int combineHash(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }
}
