// P naming of Firebase datatransport's logging.Logging: a = d(tag, format, arg), b = e(tag, message, error), under the "TRuntime." tag prefix.
package xb;

import android.util.Log;

public final class c8_2 {
    private c8_2() {
    }

    public static void a(String tag, String format, Object arg) {
        String fullTag = "TRuntime.".concat(tag);
        if (Log.isLoggable(fullTag, Log.DEBUG)) {
            Log.d(fullTag, String.format(format, arg));
        }
    }

    public static void b(String tag, String message, Throwable error) {
        String fullTag = "TRuntime.".concat(tag);
        if (Log.isLoggable(fullTag, Log.ERROR)) {
            Log.e(fullTag, message, error);
        }
    }
}
