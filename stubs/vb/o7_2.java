// Stands in for CameraX androidx.camera.core.impl.utils.Threads (P name; a = checkMainThread).
package vb;

import android.os.Looper;

public final class o7_2 {
    private o7_2() {
    }

    public static void a() {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
    }
}
