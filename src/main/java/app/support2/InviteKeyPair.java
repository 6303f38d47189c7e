// The app's tagged pair holder: kind 6 is an Ed25519 key pair (CryptoUtil.generateEd25519KeyPair), first = the
// 32-byte public key, second = the 32-byte private seed.
package app.support2;

public final class InviteKeyPair {
    public final int kind;
    public final Object first;
    public final Object second;

    public InviteKeyPair(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    // Kind 13 (TaggedHolder's XChaCha20-Poly1305 key, Tink's InsecureNonceXChaCha20Poly1305): cipher runs from counter 1,
    // macKeyCipher from counter 0 (its first block gives the Poly1305 key).
    public Object cipher;
    public Object macKeyCipher;

    /**
     * first and second stay null in this form. The two ciphers share the same key and differ only
     * in their starting counter.
     */
    public InviteKeyPair(byte[] key) throws java.security.GeneralSecurityException {
        this(13, null, null);
        this.cipher = new d4.ChaCha20Cipher(1, key);
        this.macKeyCipher = new d4.ChaCha20Cipher(0, key);
    }

    // RFC 8439 MAC input: aad and ciphertext each zero-padded to 16 bytes, then both lengths as little-endian longs.
    // Reads ciphertext from its position to its limit (the position moves).
    public static byte[] macInput(java.nio.ByteBuffer ciphertext, byte[] aad) {
        // A null aad is treated as empty, which gives an aad block of 0 bytes.
        if (aad == null) {
            aad = new byte[0];
        }
        // This rounds up to a multiple of 16: an aad of 5 bytes takes 16, one of 16 takes 16, and
        // an empty one takes 0.
        int aadPadded = (aad.length + 15) / 16 * 16;
        int length = ciphertext.remaining();
        int padded = (length + 15) / 16 * 16;
        // allocate zero-fills the buffer, so the gaps left by the position jumps are the padding.
        // The last 16 bytes hold the two lengths. For example, an aad of 5 and a ciphertext of 20
        // give 16 + 32 + 16 = 64 bytes.
        java.nio.ByteBuffer data = java.nio.ByteBuffer.allocate(aadPadded + padded + 16).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        data.put(aad);
        data.position(aadPadded);
        data.put(ciphertext);
        data.position(aadPadded + padded);
        // The lengths written are the unpadded ones: 5 and 20 in the example, not 16 and 32.
        data.putLong(aad.length);
        data.putLong(length);
        // The whole backing array is returned. Its size is exactly what was allocated, so nothing
        // needs trimming.
        return data.array();
    }
}
