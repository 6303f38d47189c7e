// Stand-in for media3's GlUtil.getDefaultEglDisplay and Log.e (androidx.media3.common.util).
package app.media;

import android.opengl.EGL14;
import android.opengl.EGLDisplay;
import android.util.Log;

public final class Gl {
    public static EGLDisplay get() {
        // No display check or eglInitialize here; media3 GlUtil does both.
        return EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
    }

    public static void error(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
