/*
 * Checks the crypto helpers end to end. X25519 agreement followed by HKDF-SHA256 gives both sides
 * the same 32-byte key. A sealed ChaCha20-Poly1305 box opens only with the same key, bytes and
 * associated data. Ed25519 signatures verify only for the signed message and key, and the base64,
 * token and length-prefix encodings keep their formats. Each test makes fresh keys through the
 * helpers.
 */
package crypto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.support2.InviteKeyPair;
import com.google.crypto.tink.subtle.X25519;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import org.junit.Test;

public class CryptoUtilTest {
    /**
     * Used as associated data, which must be given again to open a sealed box, and also as sample
     * bytes to sign.
     */
    private static final byte[] AAD = "token".getBytes(StandardCharsets.UTF_8);

    @Test
    public void bothSidesOfAnAgreementDeriveTheSameKey() throws Exception {
        byte[] alice = CryptoUtil.generateX25519PrivateKey();
        byte[] bob = CryptoUtil.generateX25519PrivateKey();
        byte[] salt = "salt".getBytes(StandardCharsets.UTF_8);
        // Each side combines its own private key with the other side's public key, so X25519 gives
        // both the same shared secret. HKDF with the same label and salt then turns it into the
        // same key.
        byte[] aliceKey = CryptoUtil.hkdfSha256(X25519.computeSharedSecret(alice, CryptoUtil.x25519PublicKey(bob)), "label", salt);
        byte[] bobKey = CryptoUtil.hkdfSha256(X25519.computeSharedSecret(bob, CryptoUtil.x25519PublicKey(alice)), "label", salt);
        assertArrayEquals(aliceKey, bobKey);
        assertEquals(32, aliceKey.length);
        // The label enters the derivation, so the same secret and salt under a different label
        // give a different key.
        assertFalse(java.util.Arrays.equals(aliceKey, CryptoUtil.hkdfSha256(
                X25519.computeSharedSecret(alice, CryptoUtil.x25519PublicKey(bob)), "other label", salt)));
    }

    @Test
    public void sealThenOpenGivesThePlaintext() throws Exception {
        // A fresh random private key serves as the input keying material, and the salt is empty.
        byte[] key = CryptoUtil.hkdfSha256(CryptoUtil.generateX25519PrivateKey(), "k", CryptoUtil.EMPTY);
        byte[] plain = "hello there".getBytes(StandardCharsets.UTF_8);
        byte[] sealed = CryptoUtil.chacha20Poly1305Encrypt(key, plain, AAD);
        // Sealing adds a fixed 40 bytes, so "hello there" (11 bytes) seals to 51.
        assertEquals(plain.length + 40, sealed.length);
        assertArrayEquals(plain, CryptoUtil.decryptWithPrefix(key, sealed, AAD));
    }

    @Test
    public void changedByteWrongKeyOrOtherDataFailToOpen() {
        byte[] key = CryptoUtil.hkdfSha256(CryptoUtil.generateX25519PrivateKey(), "k", CryptoUtil.EMPTY);
        byte[] sealed = CryptoUtil.chacha20Poly1305Encrypt(key, "secret".getBytes(StandardCharsets.UTF_8), AAD);
        // Flipping one bit at byte 0, byte 30 or the last of the 46 sealed bytes (6 + 40) makes
        // each open fail.
        for (int i : new int[] {0, 30, sealed.length - 1}) {
            byte[] changed = sealed.clone();
            changed[i] ^= 1;
            assertThrows(GeneralSecurityException.class, () -> CryptoUtil.decryptWithPrefix(key, changed, AAD));
        }
        byte[] wrongKey = key.clone();
        wrongKey[0] ^= 1;
        assertThrows(GeneralSecurityException.class, () -> CryptoUtil.decryptWithPrefix(wrongKey, sealed, AAD));
        // The same key and bytes with empty associated data still fail to open, so the associated
        // data is checked.
        assertThrows(GeneralSecurityException.class, () -> CryptoUtil.decryptWithPrefix(key, sealed, CryptoUtil.EMPTY));
    }

    @Test
    public void signatureVerifiesAndAChangedMessageDoesNot() throws Exception {
        InviteKeyPair pair = CryptoUtil.generateEd25519KeyPair();
        byte[] pub = (byte[]) pair.first;
        byte[] seed = (byte[]) pair.second;
        // The signed bytes are the label and AAD joined with length prefixes, in the layout that
        // encodingsAndTokens pins down.
        byte[] message = CryptoUtil.lengthPrefixedConcat("kindred/1/invite".getBytes(StandardCharsets.UTF_8), AAD);
        byte[] signature = CryptoUtil.ed25519Sign(seed, message);
        // Ed25519 signatures are always 64 bytes long.
        assertEquals(64, signature.length);
        assertTrue(CryptoUtil.ed25519Verify(pub, signature, message));
        byte[] changed = message.clone();
        changed[changed.length - 1] ^= 1;
        assertFalse(CryptoUtil.ed25519Verify(pub, signature, changed));
        byte[] otherPub = (byte[]) CryptoUtil.generateEd25519KeyPair().first;
        // A signature checked against another pair's public key fails.
        assertFalse(CryptoUtil.ed25519Verify(otherPub, signature, message));
    }

    @Test
    public void encodingsAndTokens() throws Exception {
        byte[] bytes = {0, -1, 62, 63, 64};
        assertArrayEquals(bytes, CryptoUtil.fromBase64(CryptoUtil.toBase64(bytes)));
        String token = CryptoUtil.randomBase64Token();
        // 22 URL-safe base64 characters without padding is exactly 16 bytes, since 15 bytes give
        // 20 characters and 17 give 23.
        assertTrue(token, token.matches("[A-Za-z0-9_-]{22}"));
        // Each part gets a 4-byte big-endian length in front, so {7} becomes 0,0,0,1,7 and the
        // empty array becomes 0,0,0,0.
        assertArrayEquals(new byte[] {0, 0, 0, 1, 7, 0, 0, 0, 0},
                CryptoUtil.lengthPrefixedConcat(new byte[] {7}, CryptoUtil.EMPTY));
    }
}
