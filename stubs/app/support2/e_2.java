// P naming of the MAC-input helper of com.google.crypto.tink.aead.internal.InsecureNonceChaCha20Poly1305Base
// (private macDataRfc8439, so written out here): u(ciphertext, aad) = RFC 8439 section 2.8 Poly1305 input.
package app.support2;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class e_2 {
    private e_2() {
    }

    // aad, zero-padded to 16 bytes, then the remaining ciphertext (consumed from the buffer),
    // zero-padded to 16 bytes, then both lengths as 64-bit little-endian integers.
    public static byte[] u(ByteBuffer ciphertext, byte[] aad) {
        final int aadPaddedLen = (aad.length + 15) / 16 * 16;
        final int ciphertextLen = ciphertext.remaining();
        final int ciphertextPaddedLen = (ciphertextLen + 15) / 16 * 16;
        final ByteBuffer macData =
                ByteBuffer.allocate(aadPaddedLen + ciphertextPaddedLen + 16).order(ByteOrder.LITTLE_ENDIAN);
        macData.put(aad);
        macData.position(aadPaddedLen);
        macData.put(ciphertext);
        macData.position(aadPaddedLen + ciphertextPaddedLen);
        macData.putLong(aad.length);
        macData.putLong(ciphertextLen);
        return macData.array();
    }
}
