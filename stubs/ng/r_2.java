// P naming of okhttp3.internal.http2.Http2Reader as the merged ReaderRunnable (app.ui2.MessageRetryTask mode 1) calls it; hands on to the real reader.
package ng;

import okhttp3.internal.http2.Http2Reader;

public final class r_2 implements java.io.Closeable {
    public final Http2Reader reader;

    public r_2(Http2Reader reader) {
        this.reader = reader;
    }

    /** nextFrame(requireSettings, handler): the handler must be an Http2Reader.Handler. */
    public boolean b(boolean requireSettings, Object handler) throws java.io.IOException {
        return reader.nextFrame(requireSettings, (Http2Reader.Handler) handler);
    }

    @Override
    public void close() throws java.io.IOException {
        reader.close();
    }
}
