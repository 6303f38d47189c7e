/*
 * One Callback class serving two jobs chosen by kind; target and arg1 to arg3 hold values whose
 * types depend on that kind. Kind 0 follows a camera recording through its start, status and
 * finalize events. It updates the CameraRecorder it captures and launches the send of the recorded
 * file. Any other kind tears down one input surface of a FrameProcessor and lowers the processor's
 * surface count.
 */
package app.ui2;

import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.view.Surface;
import android.view.View;

import app.actions.MessageSyncer;
import app.feed.RecordingSendTask;
import app.feed.LiveUploadTask;
import app.feed.MessageSender;
import app.feed.UploadSession;
import app.recording.ActiveRecording;
import app.recording.RecordEvent;
import app.recording.RecordFinalizeEvent;
import app.recording.RecordStartEvent;
import app.recording.RecordStatusEvent;
import callbacks.Callback;
import camera.SurfaceRequestInfo;
import checks.Checks;
import co.syvara.kindred.data.Contact;
import coroutines.Launcher;
import crypto.CryptoUtil;
import dispatch.Schedulers;
import effects.FrameProcessor;
import reactive.ElapsedTimer;
import reactive.StateCell;
import kotlinx.coroutines.CoroutineScope;
import app.storage.FileStorage;

import java.io.File;

public final class RecordingEventListener implements Callback {
    public final int kind;
    public final Object target;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    public RecordingEventListener(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.kind = i;
        this.target = obj;
        this.arg1 = obj2;
        this.arg2 = obj3;
        this.arg3 = obj4;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                CameraRecorder cameraRecorder = (CameraRecorder) this.target;
                StateCell recordingState = cameraRecorder.recordingState;
                Contact contact = cameraRecorder.contact;
                MessageSyncer session = cameraRecorder.session;
                ElapsedTimer elapsedTime = cameraRecorder.elapsedTime;
                String recordingId = (String) this.arg1;
                View view = (View) this.arg2;
                File file = (File) this.arg3;
                RecordEvent event = (RecordEvent) obj;
                Checks.requireParam(event, "event");
                if (event instanceof RecordStartEvent) {
                    MessageSender sender = session.sender;
                    String contactId = contact.id;
                    CoroutineScope scope = sender.scope;
                    Checks.requireParam(contactId, "contactId");
                    // On start, a RecordingSendTask of kind 7 is launched and kept in pendingSends
                    // under the recording id, and an UploadSession with a fresh token is opened
                    // over the storage's video file for that id.
                    sender.pendingSends.put(recordingId, Launcher.launch(scope, null, null, new RecordingSendTask(sender, recordingId, contactId, null, 7), 3));
                    FileStorage fileStorage = sender.storage;
                    File outputFile = fileStorage.videoFile(recordingId);
                    String token = CryptoUtil.randomBase64Token();
                    cameraRecorder.activeRecording = new UploadSession(outputFile, token, sender.relay, scope, (File) fileStorage.cacheDir);
                } else if (event instanceof RecordStatusEvent) {
                    // Dividing recordedNanos by 1,000,000 gives milliseconds; for example,
                    // 600,000,000,000 ns becomes 600,000 ms, which reaches the cap.
                    elapsedTime.set(((RecordStatusEvent) event).stats.recordedNanos / 1000000);
                    // Recordings are capped at ten minutes.
                    if (elapsedTime.get() >= 600000L) {
                        // Hitting the cap sets stopRequested before closing, so finalize takes the
                        // live-upload path.
                        cameraRecorder.stopRequested = true;
                        ActiveRecording activeRecording = (ActiveRecording) recordingState.getValue();
                        if (activeRecording != null) {
                            activeRecording.close();
                        }
                    } else {
                        AudioManager audioManager = cameraRecorder.audioManager;
                        if (audioManager != null) {
                            int mode = audioManager.getMode();
                            // Only a change from the start mode into a listed mode stops the
                            // recording, through stopRecording, which clears both flags.
                            if (mode != cameraRecorder.previousAudioMode && CameraRecorder.activeAudioModes.contains(mode)) {
                                cameraRecorder.stopRecording();
                            }
                        }
                    }
                } else if (event instanceof RecordFinalizeEvent) {
                    UploadSession uploadSession = cameraRecorder.activeRecording;
                    MessageSender sender = session.sender;
                    // State is reset before the outcome is chosen: the upload session is taken,
                    // and the recording state, timer and keep-screen-on are cleared.
                    cameraRecorder.activeRecording = null;
                    recordingState.setValue(null);
                    elapsedTime.set(0L);
                    view.setKeepScreenOn(false);
                    int i = ((RecordFinalizeEvent) event).error;
                    // Status 3 also raises lowStorageFlag.
                    if (i == 3) {
                        cameraRecorder.lowStorageFlag.setValue(Boolean.TRUE);
                    }
                    // The file counts as usable only if it is non-empty and its finalize status is
                    // in RecordingComponents.STATES.
                    boolean z = file.length() > 0 && RecordingComponents.STATES.contains(i);
                    // With no upload session, as when no start event was handled, the file is
                    // deleted and onFinished runs.
                    if (uploadSession == null) {
                        file.delete();
                        cameraRecorder.onFinished.invoke();
                    } else {
                        boolean z2 = cameraRecorder.paused;
                        boolean z3 = cameraRecorder.stopRequested;
                        // Paused or stop-requested with a usable file leads to a live upload and
                        // fileStore. Anything else, including an unusable file, goes to
                        // RecordingSendTask of kind 6 followed by onFinished.
                        boolean z4 = (z2 || z3) && z;
                        if (z4) {
                            String contactId = contact.id;
                            Checks.requireParam(contactId, "contactId");
                            CoroutineScope scope = sender.scope;
                            Launcher.launch(scope, Schedulers.IO, null, new LiveUploadTask(sender, recordingId, uploadSession, contactId, null), 2);
                            cameraRecorder.fileStore.invoke();
                        } else {
                            CoroutineScope scope = sender.scope;
                            Launcher.launch(scope, Schedulers.IO, null, new RecordingSendTask(sender, recordingId, uploadSession, null, 6), 2);
                            cameraRecorder.onFinished.invoke();
                        }
                    }
                }
                return;
            default:
                FrameProcessor processor = (FrameProcessor) this.target;
                SurfaceRequestInfo request = (SurfaceRequestInfo) this.arg1;
                SurfaceTexture surfaceTexture = (SurfaceTexture) this.arg2;
                Surface surface = (Surface) this.arg3;
                // The request's listener and executor are cleared under its lock before the
                // texture and surface are released.
                synchronized (request.lock) {
                    request.infoListener = null;
                    request.infoExecutor = null;
                }
                surfaceTexture.setOnFrameAvailableListener(null);
                surfaceTexture.release();
                surface.release();
                // The count drops before releaseIfIdle, so that check already sees this surface
                // gone.
                processor.inputSurfaceCount--;
                processor.releaseIfIdle();
                return;
        }
    }
}
