// R naming of Tink's StreamingAeadEncryptingStream: the encrypting stream the streaming AEAD makes over the ciphertext stream, handed on as is.
package cipher;

import com.google.crypto.tink.StreamingAead;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.security.GeneralSecurityException;

public final class StreamingEncryptingOutputStream extends FilterOutputStream {
    public StreamingEncryptingOutputStream(StreamingAead streamingAead, OutputStream ciphertext, byte[] associatedData)
            throws GeneralSecurityException, IOException {
        super(streamingAead.newEncryptingStream(ciphertext, associatedData));
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        out.write(b, off, len);
    }
}
