// Stands in for CameraX androidx.camera.core.Logger (P name; a = d, g = w, c = e, d = e with a throwable).
package xb;

import android.util.Log;

public final class l9_2 {
    private l9_2() {
    }

    public static void a(String tag, String message) {
        // Unconditional; CameraX Logger first checks the log level.
        Log.d(tag, message);
    }

    public static void g(String tag, String message) {
        Log.w(tag, message);
    }

    public static void c(String tag, String message) {
        Log.e(tag, message);
    }

    public static void d(String tag, String message, Throwable t) {
        Log.e(tag, message, t);
    }
}
