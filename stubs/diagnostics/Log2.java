// Stand-in for CameraX's Logger (androidx.camera.core.Logger): tagged log lines through android.util.Log.
package diagnostics;

import android.util.Log;

public final class Log2 {
    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}
