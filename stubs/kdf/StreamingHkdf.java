// R naming of a streaming AEAD keyed by one input key: com.google.crypto.tink.subtle.AesGcmHkdfStreaming
// (final, so held and handed on) with the AES256_GCM_HKDF_1MB parameters: HKDF-SHA256, 32-byte derived
// keys, 1 MiB ciphertext segments, no first-segment offset. Both the writer and the reader use it.
package kdf;

import com.google.crypto.tink.StreamingAead;
import com.google.crypto.tink.subtle.AesGcmHkdfStreaming;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.channels.SeekableByteChannel;
import java.nio.channels.WritableByteChannel;
import java.security.GeneralSecurityException;

public final class StreamingHkdf implements StreamingAead {
    private final AesGcmHkdfStreaming streaming;

    // Declares no checked exception, as the caller expects; one from AesGcmHkdfStreaming (an ikm
    // shorter than 32 bytes) still reaches it unchanged.
    public StreamingHkdf(byte[] ikm) {
        try {
            this.streaming = new AesGcmHkdfStreaming(ikm, "HmacSha256", 32, 1 << 20, 0);
        } catch (GeneralSecurityException err) {
            throw StreamingHkdf.<RuntimeException>rethrow(err);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable thrown) throws T {
        // T is erased, so this cast checks nothing and the checked GeneralSecurityException leaves
        // undeclared and unwrapped; the method never returns, and the throw at the call only tells
        // the compiler the constructor ends there.
        throw (T) thrown;
    }

    @Override
    public WritableByteChannel newEncryptingChannel(WritableByteChannel ciphertextDestination, byte[] associatedData)
            throws GeneralSecurityException, IOException {
        return streaming.newEncryptingChannel(ciphertextDestination, associatedData);
    }

    @Override
    public SeekableByteChannel newSeekableDecryptingChannel(SeekableByteChannel ciphertextSource, byte[] associatedData)
            throws GeneralSecurityException, IOException {
        return streaming.newSeekableDecryptingChannel(ciphertextSource, associatedData);
    }

    @Override
    public ReadableByteChannel newDecryptingChannel(ReadableByteChannel ciphertextSource, byte[] associatedData)
            throws GeneralSecurityException, IOException {
        return streaming.newDecryptingChannel(ciphertextSource, associatedData);
    }

    @Override
    public OutputStream newEncryptingStream(OutputStream ciphertextDestination, byte[] associatedData)
            throws GeneralSecurityException, IOException {
        return streaming.newEncryptingStream(ciphertextDestination, associatedData);
    }

    @Override
    public InputStream newDecryptingStream(InputStream ciphertextSource, byte[] associatedData)
            throws GeneralSecurityException, IOException {
        return streaming.newDecryptingStream(ciphertextSource, associatedData);
    }
}
