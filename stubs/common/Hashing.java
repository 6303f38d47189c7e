// Stand-in for the R8 hash-combine outline of data-class hashCode (long field); hands on to the tree's hashing.HashMixer.mixLong.
package common;

import hashing.HashMixer;

public final class Hashing {
    public static int combine(int acc, int multiplier, long value) {
        return HashMixer.mixLong(acc, multiplier, value);
    }
}
