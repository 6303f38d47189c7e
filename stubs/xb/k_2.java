// P naming of com.google.crypto.tink.aead.internal.Poly1305: a = computeMac(key, data).
package xb;

import com.google.crypto.tink.aead.internal.Poly1305;

public final class k_2 {
    private k_2() {
    }

    public static byte[] a(byte[] key, byte[] data) {
        return Poly1305.computeMac(key, data);
    }
}
