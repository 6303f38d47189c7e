/*
 * One hash-fold step for a long field: Long.hashCode XORs the value's high and low halves before
 * the add and multiply.
 */
package hashing;

/** Data-class hash step for a long field: adds its hash, then multiplies (as util.HashCombiner, in this argument order). */
public final class HashMath {
    private HashMath() {
    }

    public static int combineLong(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }
}
