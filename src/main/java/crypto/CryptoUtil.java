/*
 * Static helpers for Base64 text, length-prefixed byte framing, SHA-256 of files, HKDF with
 * HMAC-SHA256, X25519 keys, Ed25519 key pairs, signing and verification, ChaCha20-Poly1305
 * encryption, and decryption that handles an output prefix. There are no instance members, and the
 * only shared state is the static SecureRandom and the shared EMPTY array. Signing and encryption
 * first check oc.a_2.a and refuse with FIPS-mode errors when it is set. Encryption wraps every
 * failure through sneakyThrow, while decryption declares GeneralSecurityException.
 */
package crypto;

import android.util.Base64;

import androidx.annotation.NonNull;

import d4.u_2;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;

import kdf.StreamingHkdf;

import app.sync2.w_2;

import com.google.crypto.tink.subtle.Ed25519Verify;

import pc.f_2;

import xb.h0_2;
import xb.j0_2;
import xb.k_2;
import xb.w5_2;
import xb.x5_2;

import app.support2.e_2;
import app.support2.l_2;

public final class CryptoUtil {

    /**
     * Used only by randomBase64Token; key, seed and nonce bytes in this class come from w5_2.a
     * instead.
     */
    public static final SecureRandom random = new SecureRandom();
    /**
     * Shared as the empty prefix and suffix in ed25519Verify, so nothing may write into this
     * array.
     */
    public static final byte[] EMPTY = new byte[] {};

    @NonNull
    public static String toBase64(@NonNull final byte[] bytes) {
        // NO_WRAP keeps the output on one line with no line breaks; fromBase64 decodes with the
        // same flag.
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    @NonNull
    public static byte[] fromBase64(@NonNull final String text) {
        return Base64.decode(text, Base64.NO_WRAP);
    }

    @NonNull
    public static StreamingHkdf newStreamingHkdf(@NonNull final byte[] ikm) {
        return new StreamingHkdf(ikm);
    }

    @NonNull
    public static byte[] lengthPrefixedConcat(@NonNull final byte[]... parts) throws IOException {
        final var baos = new ByteArrayOutputStream();

        for (final var part : parts) {
            // Each part is preceded by its length as a 4-byte big-endian int, ByteBuffer's default
            // order. For example, parts {0x01} and {} give 00 00 00 01 01 00 00 00 00, nine bytes
            // in all, and no parts give an empty array.
            baos.write(ByteBuffer.allocate(4).putInt(part.length).array());
            baos.write(part);
        }

        return baos.toByteArray();
    }

    @NonNull
    public static byte[] sha256File(@NonNull final File file)
            throws IOException, NoSuchAlgorithmException {
        final var hasher = MessageDigest.getInstance("SHA-256");

        try (final var fis = new FileInputStream(file)) {
            // A 64 KiB buffer streams the file, so memory use does not grow with file size; an
            // empty file yields the digest of no input.
            final var buf = new byte[65536];
            var n = 0;

            // read returns -1 at end of file, which ends the loop; try-with-resources closes the
            // stream even if reading throws.
            while ((n = fis.read(buf)) >= 0) {
                hasher.update(buf, 0, n);
            }
        }

        return hasher.digest();
    }

    @NonNull
    public static byte[] x25519PublicKey(@NonNull final byte[] privateKey) throws InvalidKeyException {
        // Only 32-byte keys pass; a 31-byte key throws InvalidKeyException before any arithmetic.
        if (privateKey.length != 32) {
            throw new InvalidKeyException("Private key must have 32 bytes.");
        }
        // Base point with u = 9
        final var coordinateU = new byte[32];
        coordinateU[0] = 9;
        return x5_2.a(privateKey, coordinateU);
    }

    @NonNull
    public static byte[] hkdfSha256(
            @NonNull final byte[] ikm,
            @NonNull final String info,
            @NonNull final byte[] salt) {
        // Requests a 32-byte output keyed with HMACSHA256, with info turned into bytes through the
        // charset mf.a_2.a.
        return j0_2.a("HMACSHA256", ikm, salt, info.getBytes(mf.a_2.a), 32);
    }

    @NonNull
    public static byte[] generateX25519PrivateKey() {
        final var privateKey = w5_2.a(32);
        // Sets the low three bits of byte 0, then keeps the low six bits of byte 31 and sets its
        // top bit. For example, byte 0 = 0x10 becomes 0x17, and byte 31 = 0xFF becomes 0xBF.
        privateKey[0] = (byte) (privateKey[0] | 0b111);
        privateKey[31] = (byte) (privateKey[31] & 0b00111111);
        privateKey[31] = (byte) (privateKey[31] | 0b10000000);
        return privateKey;
    }

    @NonNull
    public static String randomBase64Token() {
        final var randomBytes = new byte[16];
        random.nextBytes(randomBytes);
        // The 16 random bytes become a 22-character token. URL_SAFE uses - and _ instead of + and
        // /, and NO_PADDING drops the two trailing = signs.
        return Base64.encodeToString(randomBytes, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }

    @NonNull
    public static app.support2.InviteKeyPair generateEd25519KeyPair() {
        final var seed = w5_2.a(32);
        if (seed.length != 32) {
            throw new IllegalArgumentException("Given secret seed length is not 32");
        }
        // The public key is the first 32 bytes of the base-point multiple of pc.a_2.h(seed), while
        // the private key kept is a copy of the raw seed.
        final var publicKey = Arrays.copyOf(com.google.crypto.tink.internal.Ed25519.scalarMultWithBaseToBytes(pc.a_2.h(seed)), 32);
        final var privateKey = Arrays.copyOf(seed, seed.length);
        return new app.support2.InviteKeyPair(6, publicKey, privateKey);
    }

    @NonNull
    public static byte[] ed25519Sign(@NonNull final byte[] privateKey, @NonNull final byte[] message)
            throws GeneralSecurityException {
        // Reading the field initializes the signer class
        Object signerClassState = w_2.Z;
        final var outputPrefix = new byte[0];
        final var messageSuffix = new byte[0];
        final var signer = new w_2();
        // Refuses before looking at the key when oc.a_2.a is set.
        if (oc.a_2.a.get()) {
            throw new GeneralSecurityException("Can not use Ed25519 in FIPS-mode.");
        }
        if (privateKey.length != 32) {
            throw new IllegalArgumentException("Given private key's length is not 32");
        }
        final var hashedKey = pc.a_2.h(privateKey);
        // The signer's fields are filled by hand with the hashed key, the public key derived from
        // it, and an empty output prefix and message suffix.
        signer.V = hashedKey;
        signer.W = com.google.crypto.tink.internal.Ed25519.scalarMultWithBaseToBytes(hashedKey);
        signer.X = outputPrefix;
        signer.Y = messageSuffix;
        final var suffix = (byte[]) signer.Y;
        final byte[] signature;
        // With both prefix and suffix set empty above, the message is signed unchanged and the
        // bare signature is returned.
        if (suffix.length == 0) {
            signature = signer.A(message);
        } else {
            signature = signer.A(h0_2.a(message, suffix));
        }
        final var prefix = (byte[]) signer.X;
        if (prefix.length == 0) {
            return signature;
        }
        return h0_2.a(prefix, signature);
    }

    public static boolean ed25519Verify(
            @NonNull final byte[] publicKey,
            @NonNull final byte[] signature,
            @NonNull final byte[] message) {
        // A GeneralSecurityException raised during verification becomes false instead of
        // propagating; other exception types are not caught here.
        try {
            final var verifier = new Ed25519Verify(publicKey);
            final var suffix = EMPTY;
            final var prefix = EMPTY;
            // Both values are EMPTY, so the full signature and message go straight to verify.
            if (prefix.length == 0 && suffix.length == 0) {
                verifier.verify(signature, message);
            } else {
                if (!f_2.a(prefix, signature)) {
                    throw new GeneralSecurityException("Invalid signature (output prefix mismatch)");
                }
                final var data = suffix.length != 0 ? h0_2.a(message, suffix) : message;
                verifier.verify(Arrays.copyOfRange(signature, prefix.length, signature.length), data);
            }
        } catch (final GeneralSecurityException err) {
            return false;
        }

        return true;
    }

    @NonNull
    public static byte[] chacha20Poly1305Encrypt(
            @NonNull final byte[] key,
            @NonNull final byte[] plaintext,
            @NonNull final byte[] associatedData) {
        try {
            if (oc.a_2.a.get()) {
                throw new GeneralSecurityException("Can not use ChaCha20Poly1305 in FIPS-mode.");
            }
            // Two u_2 instances are built over the same key, one with 1 and one with 0; the second
            // supplies the buffer the 32-byte MAC key is taken from.
            final var cipher = new u_2(1, key);
            final var macKeyCipher = new u_2(0, key);
            // 24-byte nonce, ciphertext and 16-byte tag
            final var output = ByteBuffer.allocate(plaintext.length + 40);
            final var nonce = w5_2.a(24);
            output.put(nonce);
            // For a 10-byte plaintext, the buffer holds 50 bytes and 26 remain after the nonce,
            // exactly 10 bytes plus the 16-byte tag.
            if (output.remaining() < plaintext.length + 16) {
                throw new IllegalArgumentException("Given ByteBuffer output is too small");
            }
            // Remembered so the position can go back to the start of the ciphertext before
            // computing the tag.
            final var position = output.position();
            if (output.remaining() < plaintext.length) {
                throw new IllegalArgumentException("Given ByteBuffer output is too small");
            }
            cipher.d(nonce, output, ByteBuffer.wrap(plaintext));
            ((Buffer) output).position(position);
            ((Buffer) output).limit(output.limit() - 16);
            // The first 32 bytes of the buffer from macKeyCipher.a(0, nonce) become the MAC key.
            final var block = macKeyCipher.a(0, nonce);
            final var macKey = new byte[32];
            block.get(macKey);
            final var tag = k_2.a(macKey, e_2.u(output, associatedData));
            ((Buffer) output).limit(output.limit() + 16);
            output.put(tag);
            // Returns the whole backing array, plaintext.length + 40 bytes long, with the nonce in
            // its first 24 bytes.
            return output.array();
        } catch (final Throwable err) {
            // Any failure, checked or not, is rethrown unchanged through sneakyThrow, so callers
            // see the original exception although the method declares none.
            throw sneakyThrow(err);
        }
    }

    @NonNull
    public static byte[] decryptWithPrefix(
            @NonNull final byte[] keysetRaw,
            @NonNull final byte[] ciphertext,
            @NonNull final byte[] associatedData) throws GeneralSecurityException {
        // Builds the l_2 from the raw keyset bytes and treats its X field as the expected output
        // prefix.
        final var aead = new l_2(keysetRaw);
        final var prefix = (byte[]) aead.X;
        final byte[] plaintext;

        // An empty prefix decrypts the whole input. Otherwise f_2.a must accept the prefix against
        // the ciphertext, and decryption uses the bytes from index prefix.length on; for example,
        // a 5-byte prefix and 40-byte input decrypt bytes 5 to 39.
        if (prefix.length == 0) {
            plaintext = aead.H(ciphertext, associatedData);
        } else if (f_2.a(prefix, ciphertext)) {
            plaintext =
                    aead.H(
                            Arrays.copyOfRange(ciphertext, prefix.length, ciphertext.length),
                            associatedData);
        } else {
            throw new GeneralSecurityException("Decryption failed (OutputPrefix mismatch).");
        }

        return plaintext;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(err).
        throw (T) thrown;
    }

}
