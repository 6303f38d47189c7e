package app.support;

import app.lang.Intrinsics;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/// Utility functions for streams.
public abstract class StreamUtils {
    /// Copies an input stream to an output stream and returns the number of bytes copied.
    public static final long copyStream(InputStream receiver, OutputStream to, int bufferSize) throws IOException {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        // bufferSize must be positive. A negative size throws, and an empty buffer makes read
        // return 0 every time, so end of stream is never reached.
        byte[] buffer = new byte[bufferSize];
        long bytesCopied = 0L;
        int bytes = receiver.read(buffer);
        // Only -1 means end of stream, so a read of 0 bytes keeps looping.
        while (bytes >= 0) {
            to.write(buffer, 0, bytes);
            bytesCopied += bytes;
            bytes = receiver.read(buffer);
        }
        return bytesCopied;
    }
}
