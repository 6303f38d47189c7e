// P naming of okhttp3's byte-array request body (RequestBody.create(bytes, mediaType)): a real RequestBody subclass that writes the bytes.
package gg;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

public final class u_2 extends RequestBody {
    private final MediaType contentType;
    private final int byteCount;
    private final byte[] content;

    public u_2(MediaType contentType, int byteCount, byte[] content) {
        this.contentType = contentType;
        this.byteCount = byteCount;
        this.content = content;
    }

    @Override
    public MediaType contentType() {
        return contentType;
    }

    @Override
    public long contentLength() {
        return byteCount;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // Always writes from index 0, whereas okhttp's byte-array create also takes an offset.
        sink.write(content, 0, byteCount);
    }
}
