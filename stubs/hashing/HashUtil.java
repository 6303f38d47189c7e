// Stand-in for the R8 hash-combine outline of data-class hashCode (int field): (result + value) * multiplier.
package hashing;

public final class HashUtil {
    public static int mix(int value, int result, int multiplier) {
        return (result + Integer.hashCode(value)) * multiplier;
    }
}
