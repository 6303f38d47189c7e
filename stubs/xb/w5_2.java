// P naming of com.google.crypto.tink.subtle.Random: a = randBytes(size).
package xb;

import com.google.crypto.tink.subtle.Random;

public final class w5_2 {
    private w5_2() {
    }

    public static byte[] a(int size) {
        return Random.randBytes(size);
    }
}
