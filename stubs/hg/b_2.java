// P naming of okhttp3.internal.Util: a = EMPTY_BYTE_ARRAY, d = EMPTY_REQUEST (the real objects), c = checkOffsetAndCount.
package hg;

import okhttp3.RequestBody;
import okhttp3.internal.Util;

public final class b_2 {
    public static final byte[] a = Util.EMPTY_BYTE_ARRAY;
    public static final RequestBody d = Util.EMPTY_REQUEST;

    private b_2() {
    }

    public static void c(long arrayLength, long offset, long count) {
        Util.checkOffsetAndCount(arrayLength, offset, count);
    }

    /** closeQuietly. */
    public static void d(java.io.Closeable closeable) {
        Util.closeQuietly(closeable);
    }
}
