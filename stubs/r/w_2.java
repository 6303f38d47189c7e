// Stands in for CameraX androidx.camera.camera2.internal.Camera2CameraImpl (P name; V = use-case attach state, G0 = internal state, G/H = set it, g0 and n0 = capture sessions, F = reset the capture session, w = debug log). R8 also used this name for a StringBuilder outline of another dialect; that member belongs to the Kotlin stand-ins.
package r;

import android.util.Log;

import androidx.camera.core.impl.UseCaseAttachState;

public class w_2 {
    public final UseCaseAttachState V = new UseCaseAttachState();
    public int G0;
    public y.e_2 error;
    public n0_2 g0;
    public n0_2 n0 = new n0_2();

    public void G(int state) {
        G0 = state;
    }

    /**
     * Only the state and error are stored here; Camera2CameraImpl also publishes the camera state
     * and notifies its observers.
     */
    public void H(int state, y.e_2 error, boolean notifyImmediately) {
        G0 = state;
        this.error = error;
    }

    /** resetCaptureSession: the stand-in camera opens no session, so a fresh empty one takes its place. */
    public void F() {
        g0 = new n0_2();
    }

    public void w(String message, Throwable t) {
        Log.d("Camera2CameraImpl", message, t);
    }

    /** R8 StringBuilder outline (L dialect): new StringBuilder(a).append(b).append(c).append(d).append(e). */
    public static StringBuilder h(String a, Object b, String c, Object d, String e) {
        StringBuilder builder = new StringBuilder(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
        builder.append(e);
        return builder;
    }
}
