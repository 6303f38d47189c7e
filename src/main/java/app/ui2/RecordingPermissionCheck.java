/*
 * A no-argument action with two behaviours, chosen by which constructor built it. Mode 0 checks a
 * progress value: once it passes 0.98 and firstState's current flag is off, it sets secondState to
 * whether the record's message is incoming and flag is false. Mode 1 drives recording: it pauses
 * an active recording, requests camera and audio permission when missing, or, when flag is false,
 * marks firstState true and then either starts recording or sets secondState true if there is no
 * active recorder.
 */
package app.ui2;

import android.view.View;

import playlist.MessageRecord;
import playlist.MessageStore;
import co.syvara.kindred.data.Message;

public final class RecordingPermissionCheck implements cf.a_2 {
    public final int mode;
    public final Object target;
    public final boolean flag;
    public final Object context;
    public final Object payload;
    public final t2.x0_2 firstState;
    public final t2.x0_2 secondState;

    public RecordingPermissionCheck(l1.c_2 progress, boolean z, MessageStore messageStore, MessageRecord messageRecord, t2.x0_2 firstState, t2.x0_2 secondState) {
        this.mode = 0;
        this.target = progress;
        this.flag = z;
        this.context = messageStore;
        this.payload = messageRecord;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    public RecordingPermissionCheck(CameraRecorder cameraController, View view, d.f_2 permissionLauncher, boolean b, t2.x0_2 firstState, t2.x0_2 secondState) {
        this.mode = 1;
        this.target = cameraController;
        this.context = view;
        this.payload = permissionLauncher;
        this.flag = b;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public final Object a() {
        boolean z = this.flag;
        switch (mode) {
            case 0: {
                l1.c_2 progress = (l1.c_2) this.target;
                MessageStore messageStore = (MessageStore) this.context;
                MessageRecord messageRecord = (MessageRecord) this.payload;
                // The comparison is strict, so 0.98 itself does nothing while 0.99 with
                // currentFlag false proceeds; when the check fails, secondState is left untouched.
                if (((Number) progress.d()).floatValue() > 0.98f && !app.ui.PrintUi.currentFlag(this.firstState)) {
                    Message message;
                    // show is false when flag is set, when messageFor returns null, or when the
                    // message is outgoing. When flag is set, the lookup is skipped entirely.
                    boolean show = !z && (message = messageStore.messageFor(messageRecord)) != null && !message.outgoing;
                    this.secondState.setValue(Boolean.valueOf(show));
                }
                return pe.y_2.a;
            }
            default: {
                CameraRecorder cameraController = (CameraRecorder) this.target;
                View view = (View) this.context;
                d.f_2 permissionLauncher = (d.f_2) this.payload;
                if (cameraController.isRecording()) {
                    cameraController.setPaused(view, true);
                } else if (!cameraController.getHasPermissions()) {
                    // Both permissions are requested together in one array, and only when the
                    // controller is not already recording.
                    permissionLauncher.a(new String[]{"android.permission.CAMERA", "android.permission.RECORD_AUDIO"});
                } else if (!z) {
                    Boolean value = Boolean.TRUE;
                    // firstState is set true before the recorder check, so it ends up true whether
                    // recording starts or secondState is raised instead.
                    this.firstState.setValue(value);
                    if (cameraController.getActiveRecorder() != null) {
                        cameraController.startRecording(view);
                    } else {
                        this.secondState.setValue(value);
                    }
                }
                return pe.y_2.a;
            }
        }
    }
}
