// Thin static facade for Tink's Hkdf.computeHkdf (com.google.crypto.tink.subtle.Hkdf).
package app.keys;

import com.google.crypto.tink.subtle.Hkdf;

import java.security.GeneralSecurityException;

public final class KeyDeriver {
    public static byte[] deriveKey(String macAlgorithm, byte[] ikm, byte[] salt, byte[] info, int size) throws GeneralSecurityException {
        return Hkdf.computeHkdf(macAlgorithm, ikm, salt, info, size);
    }
}
