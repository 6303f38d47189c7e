// P naming of com.google.crypto.tink.aead.internal.InsecureNonceXChaCha20 (new u_2(initialCounter, key)):
// d = encrypt(nonce, output, input) into the output buffer, a = the keystream block for (counter, nonce).
package d4;

import com.google.crypto.tink.aead.internal.InsecureNonceXChaCha20;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;

public class u_2 extends InsecureNonceXChaCha20 {
    private final byte[] key;

    public u_2(int initialCounter, byte[] key) throws InvalidKeyException {
        super(key, initialCounter);
        this.key = key.clone();
    }

    public void d(byte[] nonce, ByteBuffer output, ByteBuffer input) throws GeneralSecurityException {
        final byte[] plaintext = new byte[input.remaining()];
        input.get(plaintext);
        encrypt(output, nonce, plaintext);
    }

    // The block is the 64-byte keystream at the counter: XChaCha20 of 64 zero bytes.
    public ByteBuffer a(int counter, byte[] nonce) throws GeneralSecurityException {
        return ByteBuffer.wrap(new InsecureNonceXChaCha20(key, counter).encrypt(nonce, new byte[64]));
    }
}
