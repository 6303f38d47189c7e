/*
 * Starts and stops a voice-note recording on a CameraX Recorder taken from the bound capture use
 * case, writing to a new file in the note store. startRecording checks audio permission and
 * registers a pending recording with the recorder under its lock. It then publishes the resulting
 * ActiveRecording in recordingResult, and stopRecording closes that recording. Recording events go
 * to a RecordingEventHandler on the main executor. The use case must already be in recordingState,
 * or startRecording does nothing.
 */
package app.ui;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Binder;
import android.os.Build;
import android.view.View;

import androidx.camera.video.MediaSpec;
import androidx.camera.video.Recorder;

import app.audio.ContextLookup;
import app.dispatch.DefaultLambda;
import app.dispatch.Dispatcher;
import app.media2.LiveUpload;

import capture.ActiveRecording;
import capture.AudioSettings;
import capture.CaptureUseCase;
import capture.FileOutputConfig;
import capture.FileOutputSettings;
import capture.RecorderState;
import capture.RecorderTask;
import capture.RecordingEntry;

import co.syvara.kindred.data.Contact;

import crypto.CryptoUtil;

import functions.ComposeFunction0;

import java.io.File;
import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.Executor;

import runtime.LongStateHolder;
import runtime.RuntimeHelpers;
import runtime.StateHolder;

import storage.VoiceNoteStore;

import support.Checks;
import support.LogHelper;

import sync.InviteSyncWorker;

/**
 * Drives hold-to-record: starts a file-backed recording on the bound capture
 * use case and stops it again.
 */
public final class RecordingController {
    public LiveUpload liveUpload;
    /**
     * startRecording sets this to false. stopRecording sets it to true for a normal stop and to
     * false for a cancel.
     */
    public boolean sessionActive;
    public final InviteSyncWorker syncWorker;
    public final Contact contact;
    public final Context context;
    public final Dispatcher dispatcher;
    /**
     * Holds the CaptureUseCase whose output is the Recorder. startRecording returns early while it
     * is null.
     */
    public final StateHolder recordingState;
    /**
     * Holds the ActiveRecording from the last start that got past the checks. hasRecording reports
     * whether it is non-null, and stopRecording closes it.
     */
    public final StateHolder recordingResult;
    public final LongStateHolder elapsedTime;
    public final StateHolder isEnabled;
    /**
     * A permission snapshot taken at construction. startRecording re-checks the live permission
     * before enabling audio.
     */
    public final StateHolder hasAudioPermission;
    public ComposeFunction0 onStateChange;

    public RecordingController(InviteSyncWorker syncWorker, Contact contact, Context context, Dispatcher dispatcher) {
        this.syncWorker = syncWorker;
        this.contact = contact;
        this.context = context;
        this.dispatcher = dispatcher;
        recordingState = RuntimeHelpers.stateOf(null);
        recordingResult = RuntimeHelpers.stateOf(null);
        elapsedTime = new LongStateHolder(0L);
        isEnabled = RuntimeHelpers.stateOf(Boolean.TRUE);
        hasAudioPermission = RuntimeHelpers.stateOf(RecordingUi.isPermissionGranted(context, "android.permission.RECORD_AUDIO"));
        onStateChange = new DefaultLambda(24);
    }

    public final CaptureUseCase getRecordingState() {
        return (CaptureUseCase) recordingState.getValue();
    }

    public final boolean hasRecording() {
        return recordingResult.getValue() != null;
    }

    public final void startRecording(View view) {
        CaptureUseCase capture = getRecordingState();
        if (capture == null) {
            return;
        }
        // A random token names both the note and its file, and is also handed to the event
        // handler.
        String noteId = CryptoUtil.randomBase64Token();
        File file = ((VoiceNoteStore) syncWorker.storage).newFile(noteId);
        sessionActive = false;
        Recorder recorder = (Recorder) capture.output();
        // Zero is used for both the file-size limit and the duration limit.
        Long noLimit = 0L;
        if (!"".isEmpty()) {
            String message = "Missing required properties:".concat("");
            throw new IllegalStateException(message);
        }
        long fileSizeLimit = noLimit;
        long durationLimit = noLimit;
        FileOutputSettings settings = new FileOutputSettings(fileSizeLimit, durationLimit, file);
        FileOutputConfig outputOptions = new FileOutputConfig(settings);
        // The permission and app-op checks run against the application context.
        Context appContext = ContextLookup.applicationOf(this.context);
        boolean withAudio;
        // Audio is requested only when the stored permission flag is true, and the checks below
        // can still throw in that case.
        if ((Boolean) hasAudioPermission.getValue()) {
            // Self permission check that also honours the matching app-op.
            int myPid = android.os.Process.myPid();
            int myUid = android.os.Process.myUid();
            String packageName = appContext.getPackageName();
            int permissionResult;
            check: {
                // -1 is PackageManager.PERMISSION_DENIED. A denied permission ends in the
                // SecurityException below.
                if (appContext.checkPermission("android.permission.RECORD_AUDIO", myPid, myUid) != -1) {
                    // A permission that maps to no app-op counts as granted (0).
                    String op = AppOpsManager.permissionToOp("android.permission.RECORD_AUDIO");
                    if (op != null) {
                        // Without a package name, the first package registered for this uid is
                        // used. If there are none, the permission counts as denied.
                        if (packageName == null) {
                            String[] packagesForUid = appContext.getPackageManager().getPackagesForUid(myUid);
                            if (packagesForUid == null || packagesForUid.length <= 0) {
                                permissionResult = -1;
                                break check;
                            }
                            packageName = packagesForUid[0];
                        }
                        int callerUid = android.os.Process.myUid();
                        String callerPackage = appContext.getPackageName();
                        int opResult;
                        // When caller and target are this app, the op is checked for the Binder
                        // calling uid. If that returns 0 (MODE_ALLOWED), it is checked again for
                        // this uid with the op package name. A missing AppOpsManager gives 1,
                        // which is not allowed. Otherwise a proxy op is noted.
                        if (callerUid == myUid && Objects.equals(callerPackage, packageName)) {
                            AppOpsManager appOps = appContext.getSystemService(AppOpsManager.class);
                            int callingUid = Binder.getCallingUid();
                            if (appOps == null) {
                                opResult = 1;
                            } else {
                                opResult = appOps.checkOpNoThrow(op, callingUid, packageName);
                            }
                            if (opResult == 0) {
                                String opPackageName = appContext.getOpPackageName();
                                if (appOps == null) {
                                    opResult = 1;
                                } else {
                                    opResult = appOps.checkOpNoThrow(op, myUid, opPackageName);
                                }
                            }
                        } else {
                            opResult = appContext.getSystemService(AppOpsManager.class).noteProxyOpNoThrow(op, packageName);
                        }
                        // A denied app-op yields -2. That does not throw, because only -1 stops
                        // the start, so audio stays requested.
                        if (opResult != 0) {
                            permissionResult = -2;
                        } else {
                            permissionResult = 0;
                        }
                    } else {
                        permissionResult = 0;
                    }
                } else {
                    permissionResult = -1;
                }
            }
            if (permissionResult == -1) {
                throw new SecurityException("Attempted to enable audio for recording but application does not have RECORD_AUDIO permission granted.");
            }
            // Also requires the recorder's media spec to have a non-zero audio source.
            Checks.checkState("The Recorder this recording is associated to doesn't support audio.",
                    ((AudioSettings) ((MediaSpec) Recorder.getObservableData(recorder.mMediaSpec)).getAudioSpec()).source != 0);
            withAudio = true;
        } else {
            withAudio = false;
        }
        // The haptic click and keep-screen-on happen before the recorder is touched.
        FormUi.performHapticClick(view);
        view.setKeepScreenOn(true);
        Executor mainExecutor = this.context.getMainExecutor();
        // The handler gets this controller, the note id, the view and the file, and receives the
        // recording's events on the main executor.
        RecordingEventHandler handler = new RecordingEventHandler(this, noteId, view, file, 0);
        RecordingEntry existing;
        long recordingId;
        IOException startError;
        int errorCode;
        // Registers the new recording with the recorder under its lock.
        synchronized (recorder.mLock) {
            // The id is consumed even when the start later fails, and the failure path reuses it.
            recordingId = recorder.mLastGeneratedRecordingId + 1L;
            recorder.mLastGeneratedRecordingId = recordingId;
            int ordinal = recorder.mState.ordinal();
            existing = null;
            // Ordinals 0, 3, 6, 7 and 8 allow a new pending recording. Ordinals 1 and 2 already
            // have a pending record, and 4 and 5 an active one. Any other ordinal registers
            // nothing and reports no error.
            switch (ordinal) {
                case 0:
                case 3:
                case 6:
                case 7:
                case 8:
                    {
                        RecorderState state = recorder.mState;
                        RecorderState idling = RecorderState.IDLING;
                        if (state == idling) {
                            Checks.checkState("Expected recorder to be idle but a recording is either pending or in progress.",
                                    recorder.mActiveRecordingRecord == null && recorder.mPendingRecordingRecord == null);
                        }
                        // Preset to 5, so an IOException from initialize leaves a non-zero code
                        // for the failure path.
                        errorCode = 5;
                        try {
                            RecordingEntry entry = new RecordingEntry(outputOptions, mainExecutor, handler, withAudio, recordingId);
                            entry.initialized.set(false);
                            entry.initialize(appContext);
                            recorder.mPendingRecordingRecord = entry;
                            RecorderState current = recorder.mState;
                            // From IDLING or ERROR, a RecorderTask (kind 0 or 1 respectively) is
                            // queued on the sequential executor. From the other allowed states,
                            // only the state changes to PENDING_RECORDING.
                            if (current == idling) {
                                recorder.setState(RecorderState.PENDING_RECORDING);
                                recorder.mSequentialExecutor.execute(new RecorderTask(recorder, 0));
                                startError = null;
                                errorCode = 0;
                                break;
                            }
                            if (current == RecorderState.ERROR) {
                                recorder.setState(RecorderState.PENDING_RECORDING);
                                recorder.mSequentialExecutor.execute(new RecorderTask(recorder, 1));
                                startError = null;
                                errorCode = 0;
                                break;
                            }
                            recorder.setState(RecorderState.PENDING_RECORDING);
                            startError = null;
                            errorCode = 0;
                            break;
                        } catch (IOException ex) {
                            // Example: if initialize throws, errorCode stays 5 and the recording
                            // is finalized below with code 5.
                            startError = ex;
                            break;
                        }
                    }
                case 1:
                case 2:
                    {
                        // requireNonNull throws if the state says a record is pending but none is
                        // there.
                        existing = recorder.mPendingRecordingRecord;
                        Objects.requireNonNull(existing);
                        startError = null;
                        errorCode = 0;
                        break;
                    }
                case 4:
                case 5:
                    existing = recorder.mActiveRecordingRecord;
                    startError = null;
                    errorCode = 0;
                    break;
                default:
                    startError = null;
                    errorCode = 0;
                    break;
            }
        }
        // An existing pending or active record blocks a new start.
        if (existing != null) {
            throw new IllegalStateException("A recording is already in progress. Previous recordings must be stopped before a new recording can be started.");
        }
        ActiveRecording recording;
        // On failure, a fresh entry with the same id is finalized with the error code, and the
        // ActiveRecording is built with its last flag true. Success uses false.
        if (errorCode != 0) {
            LogHelper.error("Recorder", "Recording was started when the Recorder had encountered error " + startError);
            RecordingEntry failed = new RecordingEntry(outputOptions, mainExecutor, handler, withAudio, recordingId);
            failed.initialized.set(false);
            recorder.finalizePendingRecording(failed, errorCode);
            recording = new ActiveRecording(recorder, recordingId, outputOptions, true);
        } else {
            recording = new ActiveRecording(recorder, recordingId, outputOptions, false);
        }
        // Published in both cases, so hasRecording becomes true even after a failed start.
        recordingResult.setValue(recording);
    }

    public final void stopRecording(View view, boolean cancelled) {
        // sessionActive is true only for a stop that was not cancelled.
        sessionActive = !cancelled;
        if (cancelled) {
            // A cancel gives a plain haptic click, while a normal stop uses the feedback constant
            // chosen by API level below.
            FormUi.performHapticClick(view);
        } else {
            // REJECT on API 30+, LONG_PRESS before that.
            view.performHapticFeedback(Build.VERSION.SDK_INT >= 30 ? 17 : 0);
        }
        // Null when no start has reached its end, in which case there is nothing to close.
        ActiveRecording value = (ActiveRecording) recordingResult.getValue();
        if (value != null) {
            // close is called on the recording from the last start, whether that start succeeded
            // or failed.
            value.close();
        }
    }
}
