/*
 * Coroutine body that, while active, requests the camera, microphone and, on API 33 or later,
 * notification permissions. f builds a fresh copy with m and runs its p directly. p sets the first
 * holder to true before launching, so any later run skips the request while that holder or the
 * denied holder is true.
 */
package app.ui;

import android.os.Build;

import app.audio.mb_2;

public final class PermissionRequestContinuation extends rd.i implements yd.e_2 {
    public final boolean $active;
    public final d.e_2 $this_Auto;
    public final t2.x0_2 $hasPermission$delegate;
    public final t2.x0_2 $denied$delegate;

    public PermissionRequestContinuation(boolean active, d.e_2 $this_Auto, t2.x0_2 $hasPermission$delegate, t2.x0_2 $denied$delegate, pd.c_2 continuation) {
        super(2, continuation);
        this.$active = active;
        this.$this_Auto = $this_Auto;
        this.$hasPermission$delegate = $hasPermission$delegate;
        this.$denied$delegate = $denied$delegate;
    }

    @Override
    public final Object f(Object scope, Object continuation) {
        PermissionRequestContinuation created = (PermissionRequestContinuation) m((ke.w_2) scope, (pd.c_2) continuation);
        ld.y_2 unit = ld.y_2.a;
        created.p(unit);
        return unit;
    }

    @Override
    public final pd.c_2 m(Object p, pd.c_2 continuation) {
        return new PermissionRequestContinuation(this.$active, this.$this_Auto, this.$hasPermission$delegate, this.$denied$delegate, continuation);
    }

    @Override
    public final Object p(Object obj) {
        // ld.a_2.e receives the resumed result before any other work happens.
        ld.a_2.e(obj);
        if (this.$active) {
            t2.x0_2 requested = this.$hasPermission$delegate;
            // Despite its name, $hasPermission$delegate acts as an already-requested flag here. It
            // is set before the launch so that the request is not repeated.
            if (!(Boolean) requested.getValue() && !(Boolean) this.$denied$delegate.getValue()) {
                requested.setValue(Boolean.TRUE);
                nd.b_2 permissions = mb_2.d();
                permissions.add("android.permission.CAMERA");
                permissions.add("android.permission.RECORD_AUDIO");
                // POST_NOTIFICATIONS is a runtime permission only from API 33, so below that it is
                // left out.
                if (Build.VERSION.SDK_INT >= 33) {
                    permissions.add("android.permission.POST_NOTIFICATIONS");
                }
                // The collected names are copied into a String array and handed to $this_Auto.a,
                // which receives all permissions in one call.
                Object[] array = mb_2.c(permissions).toArray(new String[0]);
                this.$this_Auto.a(array);
            }
        }
        return ld.y_2.a;
    }
}
