// P naming of com.google.crypto.tink.subtle.X25519: a = computeSharedSecret(privateKey, peerPublicValue).
package xb;

import com.google.crypto.tink.subtle.X25519;

import java.security.InvalidKeyException;

public final class x5_2 {
    private x5_2() {
    }

    public static byte[] a(byte[] privateKey, byte[] peerPublicValue) throws InvalidKeyException {
        return X25519.computeSharedSecret(privateKey, peerPublicValue);
    }
}
