// Thin static facade for Tink's Poly1305.computeMac (com.google.crypto.tink.aead.internal.Poly1305).
package xb;

import com.google.crypto.tink.aead.internal.Poly1305;

public final class OneTimeMac {
    public static byte[] compute(byte[] key, byte[] data) {
        return Poly1305.computeMac(key, data);
    }
}
