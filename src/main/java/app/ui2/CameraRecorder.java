/*
 * Records a video for one contact into a file named by a random token and publishes progress
 * through observable state cells. startRecording checks the recorder, permissions, free space and
 * audio support. Then, holding the recorder's lock, it registers a new pending recording unless
 * one is already pending or running, and stores the resulting ActiveRecording in recordingState. A
 * RecordingEventListener of kind 0 handles the recording's events: it updates elapsedTime,
 * activeRecording and lowStorageFlag, and it clears recordingState on finalize. stopRecording and
 * setPaused both close the recording, and the paused and stopRequested flags they leave decide how
 * the finished file is sent.
 */
package app.ui2;

import android.app.AppOpsManager;
import android.content.Context;
import android.media.AudioManager;
import android.os.Binder;
import android.os.Build;
import android.view.View;

import androidx.camera.video.MediaSpec;

import app.actions.MessageSyncer;
import app.feed.UploadSession;
import app.recording.ActiveRecording;
import app.recording.AudioSettings;
import app.recording.FileOutput;
import app.recording.FileOutputSpec;
import app.recording.Pausable;
import app.recording.RecorderState;
import app.recording.RecorderTask;
import app.recording.RecordingEntry;
import app.ui.SendCallback;
import checks.Checks;
import co.syvara.kindred.data.Contact;
import collections.SetUtil;
import crypto.CryptoUtil;
import diagnostics.Log2;
import diagnostics.Tracer;
import functions.Action;
import lambdas.ActionLambda;
import reactive.ComposeRuntime;
import reactive.ElapsedTimer;
import reactive.StateCell;
import util.ContextUtil;

import java.io.File;
import java.io.IOException;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;

public final class CameraRecorder {
    /**
     * Audio modes that stop a running recording when the device switches into one of them from the
     * mode captured at start.
     */
    public static final Set activeAudioModes = SetUtil.setOf(new Integer[]{2, 3, 1});
    /**
     * Upload session created when the start event arrives, and taken and cleared on finalize; if
     * it is still null at finalize, the recorded file is deleted instead of sent.
     */
    public UploadSession activeRecording;
    /**
     * Both flags are reset at each start and read at finalize. If either is set and the file is
     * usable, the file goes to a live upload and fileStore is invoked instead of onFinished.
     */
    public boolean paused;
    public boolean stopRequested;
    /**
     * Mode read at start, or 0 when there is no AudioManager, and compared with the current mode
     * on each status event.
     */
    public int previousAudioMode;
    public final MessageSyncer session;
    public final Contact contact;
    public final Context context;
    public final SendCallback fileStore;
    /**
     * Holds the Pausable whose output is the camera recorder; while it is null, startRecording
     * does nothing.
     */
    public final StateCell recorderState;
    /**
     * Holds the ActiveRecording published by startRecording; isRecording and stopRecording test
     * it, and the finalize event resets it to null.
     */
    public final StateCell recordingState;
    public final ElapsedTimer elapsedTime;
    public final StateCell frontCamera;
    public final StateCell permissionsGranted;
    public final StateCell lowStorageFlag;
    public Action onFinished;
    public final AudioManager audioManager;

    public CameraRecorder(MessageSyncer messageSyncer, Contact contact, Context context, SendCallback sendCallback) {
        Checks.requireParam(context, "context");
        this.session = messageSyncer;
        this.contact = contact;
        this.context = context;
        this.fileStore = sendCallback;
        this.recorderState = ComposeRuntime.stateOf(null);
        this.recordingState = ComposeRuntime.stateOf(null);
        this.elapsedTime = new ElapsedTimer(0L);
        this.frontCamera = ComposeRuntime.stateOf(Boolean.TRUE);
        // Audio permission is sampled once here; getHasPermissions reads this cell for audio but
        // checks camera permission anew on each call.
        this.permissionsGranted = ComposeRuntime.stateOf(RecordingComponents.isPermissionGranted(context, "android.permission.RECORD_AUDIO"));
        this.lowStorageFlag = ComposeRuntime.stateOf(Boolean.FALSE);
        this.onFinished = new ActionLambda(7);
        this.audioManager = context.getSystemService(AudioManager.class);
    }

    public final void stopRecording() {
        // Nothing happens when no recording is published. Both flags are cleared before closing,
        // so finalize takes the ordinary send path and invokes onFinished rather than the
        // live-upload path.
        if (this.recordingState.getValue() != null) {
            this.paused = false;
            this.stopRequested = false;
            ActiveRecording activeRecording = (ActiveRecording) this.recordingState.getValue();
            if (activeRecording != null) {
                activeRecording.close();
            }
        }
    }

    public final boolean getHasPermissions() {
        return ((Boolean) this.permissionsGranted.getValue()).booleanValue() && RecordingComponents.isPermissionGranted(this.context, "android.permission.CAMERA");
    }

    public final Pausable getActiveRecorder() {
        return (Pausable) this.recorderState.getValue();
    }

    public final boolean isRecording() {
        return this.recordingState.getValue() != null;
    }

    public final void startRecording(View view) {
        Checks.requireParam(view, "view");
        Pausable activeRecorder = getActiveRecorder();
        // Returns silently, changing no state, when there is no recorder or either permission is
        // missing.
        if (activeRecorder == null || !getHasPermissions()) {
            return;
        }
        // At least 150 MiB of free space is required to start recording.
        if (((File) this.session.files.dataDir).getUsableSpace() < 157286400L) {
            this.lowStorageFlag.setValue(Boolean.TRUE);
            view.performHapticFeedback(Build.VERSION.SDK_INT >= 30 ? 17 : 0);
            return;
        }
        this.lowStorageFlag.setValue(Boolean.FALSE);
        // The token names the output file and is passed to the listener, which uses it as the
        // recording id when sending.
        String strRandomBase64Token = CryptoUtil.randomBase64Token();
        File fileI = this.session.files.videoFile(strRandomBase64Token);
        this.paused = false;
        this.stopRequested = false;
        AudioManager audioManager = this.audioManager;
        this.previousAudioMode = audioManager != null ? audioManager.getMode() : 0;
        androidx.camera.video.c_2 lastRecorder = (androidx.camera.video.c_2) activeRecorder.getOutput();
        Context context = this.context;
        Long lW = 0L;
        Long lW2 = 0L;
        if (!"".isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(""));
        }
        FileOutputSpec outputSpec = new FileOutputSpec(lW2.longValue(), lW.longValue(), fileI);
        FileOutput outputOptions = new FileOutput(outputSpec);
        Checks.requireParam(context, "context");
        Context applicationContext = ContextUtil.applicationContext(context);
        Checks.requireValue(applicationContext, "getApplicationContext(...)");
        int myPid = android.os.Process.myPid();
        int myUid = android.os.Process.myUid();
        String packageName = applicationContext.getPackageName();
        // Permission check result: 0 granted, -1 permission denied, -2 denied by app-op.
        int permissionResult;
        // The labeled block computes permissionResult once; break check leaves early with -1 when
        // this app's uid maps to no package.
        check:
        {
            if (applicationContext.checkPermission("android.permission.RECORD_AUDIO", myPid, myUid) != -1) {
                String op = AppOpsManager.permissionToOp("android.permission.RECORD_AUDIO");
                if (op != null) {
                    if (packageName == null) {
                        String[] packagesForUid = applicationContext.getPackageManager().getPackagesForUid(myUid);
                        if (packagesForUid == null || packagesForUid.length <= 0) {
                            permissionResult = -1;
                            break check;
                        }
                        packageName = packagesForUid[0];
                    }
                    int selfUid = android.os.Process.myUid();
                    String selfPackageName = applicationContext.getPackageName();
                    int opMode;
                    // When the package is this app's own, the op is checked for the binder calling
                    // uid. Only if that yields 0 is it checked again for this app's uid and op
                    // package name, and a missing AppOpsManager yields 1. Otherwise
                    // noteProxyOpNoThrow checks the op for the named package.
                    if (selfUid == myUid && Objects.equals(selfPackageName, packageName)) {
                        AppOpsManager appOpsManager = applicationContext.getSystemService(AppOpsManager.class);
                        int callingUid = Binder.getCallingUid();
                        if (appOpsManager == null) {
                            opMode = 1;
                        } else {
                            opMode = appOpsManager.checkOpNoThrow(op, callingUid, packageName);
                        }
                        if (opMode == 0) {
                            String opPackageName = applicationContext.getOpPackageName();
                            if (appOpsManager == null) {
                                opMode = 1;
                            } else {
                                opMode = appOpsManager.checkOpNoThrow(op, myUid, opPackageName);
                            }
                        }
                    } else {
                        opMode = applicationContext.getSystemService(AppOpsManager.class).noteProxyOpNoThrow(op, packageName);
                    }
                    // Any mode other than 0 maps to -2, so a missing AppOpsManager also ends as
                    // -2.
                    if (opMode != 0) {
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
        // Only a plain permission denial throws; a result of -2 passes and recording continues.
        if (permissionResult == -1) {
            throw new SecurityException("Attempted to enable audio for recording but application does not have RECORD_AUDIO permission granted.");
        }
        // Fails unless the recorder's media spec has audio with a non-zero channel count.
        Tracer.checkState("The Recorder this recording is associated to doesn't support audio.",
                ((AudioSettings) ((MediaSpec) androidx.camera.video.c_2.l(lastRecorder.F)).getAudioSpec()).channelCount != 0);
        ScreenActionsKt.performConfirmHaptic(view);
        view.setKeepScreenOn(true);
        Executor mainExecutor = this.context.getMainExecutor();
        Checks.requireValue(mainExecutor, "getMainExecutor(...)");
        // Kind 0 makes the listener handle this recorder's recording events with the token, view
        // and file captured here.
        RecordingEventListener recordingEventListener = new RecordingEventListener(this, strRandomBase64Token, view, fileI, 0);
        RecordingEntry inProgress;
        long recordingId;
        IOException startError;
        int errorCode;
        // The id increment and the in-progress check run under the recorder's lock h, so two calls
        // of this method cannot interleave them.
        synchronized (lastRecorder.h) {
            // Each start takes the next value of r_3 as its id, for example 4 becomes 5, even if
            // the start then fails.
            recordingId = lastRecorder.r_3 + 1L;
            lastRecorder.r_3 = recordingId;
            int ordinal = lastRecorder.m.ordinal();
            inProgress = null;
            // Ordinals 0, 3, 6, 7 and 8 create a new entry. Ordinals 1 and 2 report the entry in
            // q, and 4 and 5 report the entry in p, as already in progress. Any other ordinal does
            // neither.
            switch (ordinal) {
                case 0:
                case 3:
                case 6:
                case 7:
                case 8:
                    {
                        RecorderState state = lastRecorder.m;
                        if (state == RecorderState.IDLING) {
                            Tracer.checkState("Expected recorder to be idle but a recording is either pending or in progress.",
                                    lastRecorder.p == null && lastRecorder.q == null);
                        }
                        // Preset so that an IOException from initialize leaves errorCode at 5 with
                        // startError set; each successful branch resets it to 0.
                        errorCode = 5;
                        try {
                            RecordingEntry entry = new RecordingEntry(outputOptions, mainExecutor, recordingEventListener, recordingId);
                            entry.muted.set(false);
                            entry.initialize(applicationContext);
                            // The new entry becomes the pending one in q. From IDLING or ERROR, a
                            // RecorderTask of kind 0 or 1 is also queued on executor d, while the
                            // other states in this group only change state.
                            lastRecorder.q = entry;
                            RecorderState currentState = lastRecorder.m;
                            if (currentState == RecorderState.IDLING) {
                                lastRecorder.B(RecorderState.PENDING_RECORDING);
                                lastRecorder.d.execute(new RecorderTask(lastRecorder, 0));
                                startError = null;
                                errorCode = 0;
                                break;
                            }
                            if (currentState == RecorderState.ERROR) {
                                lastRecorder.B(RecorderState.PENDING_RECORDING);
                                lastRecorder.d.execute(new RecorderTask(lastRecorder, 1));
                                startError = null;
                                errorCode = 0;
                                break;
                            }
                            lastRecorder.B(RecorderState.PENDING_RECORDING);
                            startError = null;
                            errorCode = 0;
                            break;
                        } catch (IOException e) {
                            startError = e;
                            break;
                        }
                    }
                case 1:
                case 2:
                    {
                        inProgress = lastRecorder.q;
                        Objects.requireNonNull(inProgress);
                        startError = null;
                        errorCode = 0;
                        break;
                    }
                case 4:
                case 5:
                    inProgress = lastRecorder.p;
                    startError = null;
                    errorCode = 0;
                    break;
                default:
                    startError = null;
                    errorCode = 0;
                    break;
            }
        }
        // Checked after the lock is released; an entry found above means a recording already runs,
        // and the new id stays unused.
        if (inProgress != null) {
            throw new IllegalStateException("A recording is already in progress. Previous recordings must be stopped before a new recording can be started.");
        }
        ActiveRecording activeRecording;
        // On a start error, a separate entry is handed to j with the error code, and the
        // ActiveRecording gets its flag set to true; recordingState is set in both paths.
        if (errorCode != 0) {
            Log2.warn("Recorder", "Recording was started when the Recorder had encountered error " + startError);
            RecordingEntry failedEntry = new RecordingEntry(outputOptions, mainExecutor, recordingEventListener, recordingId);
            failedEntry.muted.set(false);
            lastRecorder.j(failedEntry, errorCode);
            activeRecording = new ActiveRecording(lastRecorder, recordingId, outputOptions, true);
        } else {
            activeRecording = new ActiveRecording(lastRecorder, recordingId, outputOptions, false);
        }
        this.recordingState.setValue(activeRecording);
    }

    /**
     * Stores the flag and gives different haptic feedback for each direction, then closes any
     * active recording whatever z is. Example: setPaused(view, true) leaves paused true, so at
     * finalize a non-empty file with a listed status goes to LiveUploadTask and fileStore is
     * invoked.
     */
    public final void setPaused(View view, boolean z) {
        Checks.requireParam(view, "view");
        this.paused = z;
        if (z) {
            ScreenActionsKt.performConfirmHaptic(view);
        } else {
            view.performHapticFeedback(Build.VERSION.SDK_INT >= 30 ? 17 : 0);
        }
        ActiveRecording activeRecording = (ActiveRecording) this.recordingState.getValue();
        if (activeRecording != null) {
            activeRecording.close();
        }
    }
}
