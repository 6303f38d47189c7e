// P naming of com.google.crypto.tink.subtle.XChaCha20Poly1305 with its output prefix (the real class is
// final): new l_2(key), X = output prefix (empty for a raw key), H = decrypt(ciphertext, associatedData)
// of a ciphertext without the prefix.
package app.support2;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.subtle.XChaCha20Poly1305;

import java.security.GeneralSecurityException;

public final class l_2 {
    public final Object X = new byte[0];
    private final Aead aead;

    public l_2(byte[] key) throws GeneralSecurityException {
        this.aead = new XChaCha20Poly1305(key);
    }

    public byte[] H(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        return aead.decrypt(ciphertext, associatedData);
    }
}
