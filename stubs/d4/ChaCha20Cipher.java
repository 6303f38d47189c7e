// R naming of Tink's InsecureNonceXChaCha20, a subclass of its P naming d4.u_2: keyStreamBlock = a, decrypt = d (XChaCha20 decrypts by encrypting).
package d4;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;

public class ChaCha20Cipher extends u_2 {
    public ChaCha20Cipher(int initialCounter, byte[] key) throws InvalidKeyException {
        super(initialCounter, key);
    }

    public ByteBuffer keyStreamBlock(int counter, byte[] nonce) throws GeneralSecurityException {
        return a(counter, nonce);
    }

    public void decrypt(byte[] nonce, ByteBuffer output, ByteBuffer input) throws GeneralSecurityException {
        d(nonce, output, input);
    }
}
