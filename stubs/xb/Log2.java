// Stands in for CameraX androidx.camera.core.Logger under an invented name: logs through android.util.Log.
package xb;

import android.util.Log;

public final class Log2 {
    private Log2() {
    }

    public static void debug(String tag, String message) {
        // Logs unconditionally; CameraX Logger first checks its log level.
        Log.d(tag, message);
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void error(String tag, String message, Throwable t) {
        Log.e(tag, message, t);
    }
}
