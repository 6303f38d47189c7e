// P naming of com.google.crypto.tink.subtle.Ed25519Sign's state (the real class is final with private
// fields): V = hashed private key, W = public key, X = output prefix, Y = message suffix,
// Z = Ed25519Sign.FIPS, A = sign without prefix or suffix (tink's internal Ed25519.sign).
package app.sync2;

import com.google.crypto.tink.config.internal.TinkFipsUtil;
import com.google.crypto.tink.internal.Ed25519;
import com.google.crypto.tink.subtle.Ed25519Sign;

import java.security.GeneralSecurityException;

public final class w_2 {
    public static final TinkFipsUtil.AlgorithmFipsCompatibility Z = Ed25519Sign.FIPS;

    public Object V;
    public Object W;
    public Object X;
    public Object Y;

    public byte[] A(byte[] message) throws GeneralSecurityException {
        return Ed25519.sign(message, (byte[]) W, (byte[]) V);
    }
}
