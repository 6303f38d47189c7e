// Thin static facade for Tink's X25519.computeSharedSecret (com.google.crypto.tink.subtle.X25519).
package app.keys;

import com.google.crypto.tink.subtle.X25519;

import java.security.InvalidKeyException;

public final class HmacDeriver {
    public static byte[] derive(byte[] privateKey, byte[] peerPublicValue) throws InvalidKeyException {
        return X25519.computeSharedSecret(privateKey, peerPublicValue);
    }
}
