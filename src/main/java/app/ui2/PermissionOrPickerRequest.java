/*
 * Launches one of two requests through the same launcher. Kind 0 passes the POST_NOTIFICATIONS
 * permission name as a String. Every other kind builds an f.i pick request and passes that
 * instead.
 */
package app.ui2;

import android.os.Build;
import android.provider.MediaStore;

public final class PermissionOrPickerRequest implements cf.a_2 {
    public final int kind;
    public final d.f_2 launcher;

    public PermissionOrPickerRequest(d.f_2 launcher, int kind) {
        this.kind = kind;
        this.launcher = launcher;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                this.launcher.a("android.permission.POST_NOTIFICATIONS");
                break;
            default:
                // Builds and launches the media pick request
                int sdk = Build.VERSION.SDK_INT;
                // The condition holds when SDK_INT is at least 33, or when it is at least 30 and
                // aa.d_2.b() returns at least 2.
                if (sdk >= 33 || (sdk >= 30 && aa.d_2.b() >= 2)) {
                    MediaStore.getPickImagesMaxLimit();
                }
                if (sdk >= 33 || (sdk >= 30 && aa.d_2.b() >= 2)) {
                    MediaStore.getPickImagesMaxLimit();
                }
                f.i pickRequest = new f.i();
                pickRequest.a = g.b_2.a;
                if (sdk >= 33 || (sdk >= 30 && aa.d_2.b() >= 2)) {
                    MediaStore.getPickImagesMaxLimit();
                }
                pickRequest.a = g.c_2.a;
                pickRequest.b = g.a_2.a;
                // By this point the request carries a = g.c_2.a, written after g.b_2.a, and b =
                // g.a_2.a.
                this.launcher.a(pickRequest);
                break;
        }
        return pe.y_2.a;
    }
}
