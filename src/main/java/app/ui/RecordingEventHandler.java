/*
 * Handles callbacks through accept, with the branch chosen by the kind code given at construction.
 * Kind 0 follows a recording. A u0.r0_2 event starts a sender task and opens a LiveUpload session.
 * A u0.s0_2 event updates the elapsed time and closes the controller at ten minutes. A u0.o0_2
 * event clears state and then sends the upload by one of two paths, running a different controller
 * callback for each. Kind 1 replaces one list entry with the picked value and hands the new list
 * to a CoroutineTask. Other kinds release a surface and its texture and update a surface
 * processor.
 */
package app.ui;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.View;

import app.dispatch.CoroutineTask;
import app.dispatch3.Executor2;
import app.media2.LiveUpload;
import app.media2.MessageSender;
import app.media2.UploadSender;
import sync.InviteSyncWorker;
import co.syvara.kindred.data.Contact;
import crypto.CryptoUtil;
import emojipicker.SuspendTask;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class RecordingEventHandler implements r5.a_2 {

    public RecordingEventHandler(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.kind = i;
        this.owner = obj;
        this.name = obj2;
        this.view = obj3;
        this.file = obj4;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        int i2 = 1;
        switch (i) {
            case 0:
                RecordingController recordingController = (RecordingController) this.owner;
                t2.g1_2 recordingResult = recordingController.recordingResult;
                Contact contact = recordingController.contact;
                InviteSyncWorker activityList = recordingController.storage;
                t2.e1_2 elapsedTime = recordingController.elapsedTime;
                String recordName = (String) this.name;
                View view = (View) this.view;
                File captured = (File) this.file;
                u0.t0_2 event = (u0.t0_2) obj;
                zd.j_2.e(event, "event");
                // A SuspendTask is started with the record name and contact id. A new LiveUpload
                // is stored in session with a random token, the sender's relay and its cache dir,
                // and later events read that session.
                if (event instanceof u0.r0_2) {
                    MessageSender sender = (MessageSender) activityList.pendingScopes;
                    String contactId = contact.id;
                    sender.getClass();
                    pe.d_2 corScope = sender.config;
                    zd.j_2.e(contactId, "contactId");
                    ke.z_2.t(corScope, null, null, new SuspendTask(sender, recordName, contactId, null, 2), 3);
                    Executor2 files = sender.files;
                    File file = files.fileFor(recordName);
                    CryptoUtil cryptoUtil = CryptoUtil.INSTANCE;
                    recordingController.session = new LiveUpload(file, CryptoUtil.randomBase64Token(), sender.relay, corScope, (File) files.cacheDir);
                } else if (event instanceof u0.s0_2) {
                    // Recorded duration in milliseconds; stop once it reaches ten minutes
                    elapsedTime.i(((u0.s0_2) event).b.a / 1000000);
                    if (elapsedTime.h() >= 600000L) {
                        u0.d0_2 controller = (u0.d0_2) recordingResult.getValue();
                        // If the stored result is null, the ten-minute check passes without
                        // closing anything.
                        if (controller != null) {
                            controller.close();
                        }
                    }
                } else if (event instanceof u0.o0_2) {
                    // Session, result and elapsed time are cleared, and keep-screen-on is turned
                    // off, before any branching. So every u0.o0_2 event resets the controller,
                    // even on an early return.
                    LiveUpload liveUpload = recordingController.session;
                    MessageSender messageSender = (MessageSender) activityList.pendingScopes;
                    recordingController.session = null;
                    recordingResult.setValue(null);
                    elapsedTime.i(0L);
                    view.setKeepScreenOn(false);
                    // i2 stays 1 only when the captured file is non-empty and the event's c value
                    // is in ChatComponents.reactionCodes; otherwise it becomes 0.
                    if (captured.length() <= 0L || !ChatComponents.reactionCodes.contains(((u0.o0_2) event).c)) {
                        i2 = 0;
                    }
                    // Without a session, the captured file is deleted and nothing is sent, so
                    // neither callback runs.
                    if (liveUpload == null) {
                        captured.delete();
                        return;
                    }
                    // If recordingStarted is true or the check above failed, SuspendTask kind 1
                    // gets the session and onStateChange runs. Otherwise UploadSender also gets
                    // the contact id and listener runs. Both start on the sender's scope with
                    // re.d_2.W and the int 2, not 3.
                    if (recordingController.recordingStarted || i2 == 0) {
                        messageSender.getClass();
                        pe.d_2 corScope2 = messageSender.config;
                        re.e_2 dispatcherGroup = ke.k0_2.a;
                        ke.z_2.t(corScope2, re.d_2.W, null, new SuspendTask(liveUpload, messageSender, recordName, null, 1), 2);
                        recordingController.onStateChange.a();
                        return;
                    }
                    String contactId3 = contact.id;
                    messageSender.getClass();
                    zd.j_2.e(contactId3, "contactId");
                    pe.d_2 corScope3 = messageSender.config;
                    re.e_2 dispatcherGroup2 = ke.k0_2.a;
                    ke.z_2.t(corScope3, re.d_2.W, null, new UploadSender(messageSender, recordName, liveUpload, contactId3, null), 2);
                    recordingController.listener.a();
                    return;
                }
                break;
            case 1:
                List list = (List) this.owner;
                InviteSyncWorker activityList2 = (InviteSyncWorker) this.name;
                Integer messageIndex = (Integer) this.view;
                t2.x0_2 pickingState = (t2.x0_2) this.file;
                a6.l0_2 picked = (a6.l0_2) obj;
                zd.j_2.e(picked, "picked");
                // The set is done on the list returned by md.l_2.L at the stored index. An index
                // outside that list throws IndexOutOfBoundsException before any task starts.
                ArrayList list2 = md.l_2.L((Collection) list);
                list2.set(messageIndex, picked.a);
                ke.z_2.t((pe.d_2) activityList2.scope, null, null, new CoroutineTask(activityList2, list2, null, 15), 3);
                pickingState.setValue(null);
                return;
            default:
                n0.d_2 surfaceProcessor = (n0.d_2) this.owner;
                y.y0 surfaceRequest = (y.y0) this.name;
                SurfaceTexture viewSurfaceTexture = (SurfaceTexture) this.view;
                Surface surface = (Surface) this.file;
                y.i result = (y.i) obj;
                // o and p are nulled while holding surfaceRequest.a, so other code that locks on
                // it sees both change together.
                synchronized (surfaceRequest.a) {
                    surfaceRequest.o = null;
                    surfaceRequest.p = null;
                }
                // The frame listener is removed before the texture is released, so no frame
                // callback arrives for a released texture. c0 is then decremented before d() runs.
                viewSurfaceTexture.setOnFrameAvailableListener(null);
                viewSurfaceTexture.release();
                surface.release();
                surfaceProcessor.c0--;
                surfaceProcessor.d();
                return;
        }
    }

    /**
     * The types of these slots depend on kind. For example, owner is a RecordingController for
     * kind 0, a List for kind 1 and an n0.d_2 otherwise.
     */
    public final int kind;
    public final Object owner;
    public final Object name;
    public final Object view;
    public final Object file;
}
