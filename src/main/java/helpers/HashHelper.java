/*
 * Two more hash-fold steps. mixString calls value.hashCode(), so a null value throws, and mixInt
 * takes the value first.
 */
package helpers;

/** Hash steps for Message.hashCode: each adds one field's hash to the running hash, then multiplies. */
public class HashHelper {
    protected HashHelper() {
    }

    public static int mixString(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int mixInt(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }
}
