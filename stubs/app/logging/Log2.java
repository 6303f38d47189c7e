// Stand-in for CameraX's Logger (androidx.camera.core.Logger): tagged log lines through android.util.Log.
package app.logging;

import android.util.Log;

public final class Log2 {
    public static void info(String tag, String message) {
        Log.i(tag, message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}
