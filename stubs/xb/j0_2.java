// P naming of com.google.crypto.tink.subtle.Hkdf: a = computeHkdf(macAlgorithm, ikm, salt, info, size).
package xb;

import com.google.crypto.tink.subtle.Hkdf;

import java.security.GeneralSecurityException;

public final class j0_2 {
    private j0_2() {
    }

    // Declares no checked exception, as the callers expect; a GeneralSecurityException from
    // computeHkdf still reaches them unchanged.
    public static byte[] a(String macAlgorithm, byte[] ikm, byte[] salt, byte[] info, int size) {
        try {
            return Hkdf.computeHkdf(macAlgorithm, ikm, salt, info, size);
        } catch (GeneralSecurityException err) {
            throw j0_2.<RuntimeException>rethrow(err);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
