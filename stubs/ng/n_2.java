// P naming of okhttp3.internal.http2.Http2Connection as its ReaderRunnable (R8-merged into app.ui2.MessageRetryTask mode 1) calls it; hands on to the real connection.
package ng;

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;

public final class n_2 {
    public final Http2Connection connection;

    public n_2(Http2Connection connection) {
        this.connection = connection;
    }

    /** close(connectionCode, streamCode, cause): the codes are R8-unboxed ErrorCodes (ordinal + 1). */
    public void b(int connectionCode, int streamCode, java.io.IOException cause) {
        connection.close$okhttp(ErrorCode.values()[connectionCode - 1], ErrorCode.values()[streamCode - 1], cause);
    }
}
