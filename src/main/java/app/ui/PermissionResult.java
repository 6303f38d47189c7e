/*
 * Handles the map returned by the multiple-permission request, keyed by permission name.
 * cameraAllowed is set on every result. Only a refusal changes capturing and recordingActive; a
 * grant leaves them as they were.
 */
package app.ui;

import android.content.Context;

import java.util.Map;

/**
 * The camera and microphone permission result: the camera counts as allowed only when both were
 * granted; a refusal also drops a capture that was waiting for them.
 */
public final class PermissionResult implements cf.c_2 {
    public final Context context;
    public final app.ui2.CameraRecorder recorder;
    public final t2.x0_2 cameraAllowed;
    public final t2.x0_2 permissionAsked;
    public final t2.x0_2 capturing;
    public final t2.x0_2 recordingActive;

    public PermissionResult(Context context, app.ui2.CameraRecorder recorder, t2.x0_2 cameraAllowed,
            t2.x0_2 permissionAsked, t2.x0_2 capturing, t2.x0_2 recordingActive) {
        this.context = context;
        this.recorder = recorder;
        this.cameraAllowed = cameraAllowed;
        this.permissionAsked = permissionAsked;
        this.capturing = capturing;
        this.recordingActive = recordingActive;
    }

    @Override
    public final Object b(Object result) {
        Map granted = (Map) result;
        // Boolean.TRUE.equals treats a missing key or a null value as refused. For example, a map
        // holding only CAMERA=true gives false.
        boolean allowed = Boolean.TRUE.equals(granted.get("android.permission.CAMERA"))
                && Boolean.TRUE.equals(granted.get("android.permission.RECORD_AUDIO"));
        this.cameraAllowed.setValue(allowed);
        // Turning both flags off means a capture that was waiting for the grant does not start
        // after a refusal.
        if (!allowed) {
            this.capturing.setValue(Boolean.FALSE);
            this.recordingActive.setValue(Boolean.FALSE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
