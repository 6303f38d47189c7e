/*
 * Runs as a coroutine effect that asks for camera and microphone permissions at most once while
 * the guard flag stays set. h builds a fresh instance through k with the new continuation and runs
 * n on it. n requests only when camera permission is wanted, $granted is still false, and either
 * no request has been recorded in $requested or the view model's permissionsGranted is false.
 */
package app.ui2;

public final class PermissionRequestEffect extends ve.i implements cf.e_2 {
    public final boolean $wantsCameraPermission;
    public final CameraRecorder $viewModel;
    public final d.f_2 $launcher;
    public final t2.x0_2 $granted;
    public final t2.x0_2 $requested;

    public PermissionRequestEffect(boolean $wantsCameraPermission, CameraRecorder $viewModel, d.f_2 $launcher, t2.x0_2 $granted,
            t2.x0_2 $requested, kotlin.coroutines.Continuation $completion) {
        super(2, $completion);
        this.$wantsCameraPermission = $wantsCameraPermission;
        this.$viewModel = $viewModel;
        this.$launcher = $launcher;
        this.$granted = $granted;
        this.$requested = $requested;
    }

    @Override
    public final Object h(Object object, Object object2) {
        PermissionRequestEffect permissionRequestEffect = (PermissionRequestEffect) k((kotlinx.coroutines.CoroutineScope) object, (kotlin.coroutines.Continuation) object2);
        kotlin.Unit unit = pe.y_2.a;
        permissionRequestEffect.n(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation k(Object value, kotlin.coroutines.Continuation completion) {
        t2.x0_2 granted = this.$granted;
        t2.x0_2 requested = this.$requested;
        // Copies every captured value into a new instance, so each run uses its own continuation
        // while sharing the same state holders.
        return new PermissionRequestEffect(this.$wantsCameraPermission, this.$viewModel, this.$launcher, granted, requested, completion);
    }

    @Override
    public final Object n(Object $result) {
        pe.a_2.e($result);
        // Trace: wanted true, granted false, requested true and permissionsGranted false leads to
        // a launch. If permissionsGranted is true, the launch is skipped.
        if (this.$wantsCameraPermission) {
            t2.x0_2 granted = this.$granted;
            if (!(Boolean) granted.getValue()
                    && (!(Boolean) this.$requested.getValue() || !(Boolean) this.$viewModel.permissionsGranted.getValue())) {
                // $granted is set before launching, so a rerun of this effect sees true and does
                // not launch the request a second time.
                granted.setValue(Boolean.TRUE);
                String[] permissions = {"android.permission.CAMERA", "android.permission.RECORD_AUDIO"};
                this.$launcher.a(permissions);
            }
        }
        return pe.y_2.a;
    }
}
