// P naming of com.google.crypto.tink.internal.Ed25519: h = getHashedScalar(seed).
package pc;

import com.google.crypto.tink.internal.Ed25519;

import java.security.GeneralSecurityException;

public final class a_2 {
    private a_2() {
    }

    // Declares no checked exception, as the callers expect; a GeneralSecurityException from
    // getHashedScalar still reaches them unchanged.
    public static byte[] h(byte[] seed) {
        try {
            return Ed25519.getHashedScalar(seed);
        } catch (GeneralSecurityException err) {
            throw a_2.<RuntimeException>rethrow(err);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
