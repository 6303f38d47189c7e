// P naming of com.google.crypto.tink.subtle.Bytes: a = concat(chunks...).
package xb;

import com.google.crypto.tink.subtle.Bytes;

import java.security.GeneralSecurityException;

public final class h0_2 {
    private h0_2() {
    }

    public static byte[] a(byte[]... chunks) throws GeneralSecurityException {
        return Bytes.concat(chunks);
    }
}
