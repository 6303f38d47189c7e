/*
 * Exercises sending again after a failed send, and the new-message notification, with two paired
 * installs sharing one process and one relay. The send helper imitates the recorder's finish path
 * directly on Ada's MessageSender. It launches a RecordingSendTask registered in pendingSends,
 * writes random bytes to the video file, registers a duration and launches a LiveUploadTask over
 * an UploadSession. Tests stop the relay, or restart it on the same port, to force Failed and then
 * Sent, and drive Bea's sync loop until the message is stored. The process lifecycle is set by
 * hand so Bea's sync can decide whether to notify. The @After stops only a restarted relay,
 * leaving the rule's own relay to the rule.
 */
package co.syvara.kindred;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import app.actions.MessageSyncer;
import app.feed.LiveUploadTask;
import app.feed.MessageSender;
import app.feed.RecordingSendTask;
import app.feed.UploadSession;
import app.state.MessageStatus;
import co.syvara.kindred.data.Message;
import coroutines.Launcher;
import crypto.CryptoUtil;
import dispatch.Schedulers;
import java.io.File;
import java.nio.file.Files;
import java.util.Random;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.util.DataSource;
import relayserver.RelayServer;

/** Send again after a failed send, and the new-message notification that opens the sender's film. */
@RunWith(RobolectricTestRunner.class)
public class ResendNotifyTest {
    @Rule
    public PairedInstalls paired = new PairedInstalls();

    private RelayServer relay;
    private File relayDir;
    private Installs ada;
    private Installs bea;

    @Before
    public void pair() throws Exception {
        relay = paired.relay;
        relayDir = paired.relayDir;
        ada = paired.ada;
        bea = paired.bea;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        // Every test starts with the process in the background (CREATED); only the no-notification
        // test brings it to the front.
        appInFront(false);
    }

    @After
    public void stopRestartedRelay() {
        // relay differs from paired.relay only after restartRelay, and that server is this class's
        // to stop.
        if (relay != paired.relay) relay.stop();
    }

    /** The host's process lifecycle, which the sync loop reads (both installs share this one process). */
    private static void appInFront(boolean front) {
        ((LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle())
                .setCurrentState(front ? Lifecycle.State.RESUMED : Lifecycle.State.CREATED);
    }

    /**
     * Ada sends a clip to Bea as the recorder's finish path does (RecordingEventListener): the start
     * event's job puts the message in Sending, a live upload session follows the recorded file, and
     * LiveUploadTask sends it. The clip is plain bytes made here (no mp4 boxes, so the live upload
     * is never usable and the whole file is uploaded); the host reports its duration.
     */
    private String send() throws Exception {
        MessageSender sender = ada.app.getGraph().sender;
        String beaId = ada.app.getGraph().store.state.getValue().contacts.get(0).id;
        // One random token serves as the message id, the video file's name source and the key in
        // pendingSends.
        String id = CryptoUtil.randomBase64Token();
        // The task is registered under the id before the file exists, so the message can show
        // Sending before any upload.
        sender.pendingSends.put(id, Launcher.launch(sender.scope, null, null, new RecordingSendTask(sender, id, beaId, null, 7), 3));
        File clip = sender.storage.videoFile(id);
        byte[] payload = new byte[40000];
        // The fixed seed gives the same 40000 bytes on every run.
        new Random(7).nextBytes(payload);
        Files.write(clip.toPath(), payload);
        // The duration is registered before the upload task launches, so it is available when the
        // send reads it.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(clip.getPath()), 9, "1200");
        UploadSession session = new UploadSession(clip, CryptoUtil.randomBase64Token(), sender.relay, sender.scope, sender.storage.cacheDir);
        // The upload runs on the IO scheduler in the sender's scope.
        Launcher.launch(sender.scope, Schedulers.IO, null, new LiveUploadTask(sender, id, session, beaId, null), 2);
        return id;
    }

    private static Message message(Installs install, String id) {
        return install.app.getGraph().store.state.getValue().findMessage(id);
    }

    private static MessageStatus status(Installs install, String id) {
        Message m = message(install, id);
        // Null when the store holds no message with that id.
        return m == null ? null : m.status;
    }

    /** Bea's sync loop (woken early) has stored Ada's message with its video. */
    private void beaReceives(String id) throws Exception {
        MessageSyncer graph = bea.app.getGraph();
        // Each poll wakes Bea's sync; Downloading means the entry is known but its media not yet
        // stored, so waiting continues past it.
        Installs.until("Bea has the message", () -> {
            graph.requestSync();
            MessageStatus status = status(bea, id);
            return status != null && status != MessageStatus.Downloading;
        });
    }

    private static ShadowNotificationManager notifications() {
        return shadowOf((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class));
    }

    private void restartRelay() throws Exception {
        // Same port so Ada's configured relay address reaches the new server, and same directory
        // so stored feeds survive.
        relay = RelayServer.start(relay.port(), relayDir);
    }

    @Test
    public void aFailedSendIsSentAgainFromTheHome() throws Exception {
        // The relay is down before sending, so the upload fails and the message ends Failed.
        relay.stop();
        String id = send();
        Installs.until("failed", () -> status(ada, id) == MessageStatus.Failed);
        ada.launch(null);
        ada.waitFor("Send again");

        // Restarted before the click so the retry reaches the relay.
        restartRelay();
        ada.click("Send again");
        Installs.until("sent", () -> status(ada, id) == MessageStatus.Sent);
        beaReceives(id);
        // Ada's local file and Bea's received file must be identical.
        assertArrayEquals(Files.readAllBytes(ada.app.getGraph().files.videoFile(id).toPath()),
                Files.readAllBytes(bea.app.getGraph().files.videoFile(id).toPath()));
    }

    @Test
    public void theContactSheetSendsAgainAndAFailedRetryStaysFailed() throws Exception {
        relay.stop();
        String id = send();
        Installs.until("failed", () -> status(ada, id) == MessageStatus.Failed);
        ada.launch(null);
        // A long press on Bea's entry opens the contact sheet that holds "Send again".
        ada.waitFor("Open Bea").longPress();
        // The Failed message object is kept so the wait below can tell that the retry replaced it.
        Message failed = message(ada, id);
        ada.click("Send again");
        // With the relay still down the retry runs (Sending, then a new Failed copy) and fails.
        MessageSender sender = ada.app.getGraph().sender;
        // The retry is over only when the id is absent from sentReceipts, the stored message is a
        // different object and its status is Failed again.
        Installs.until("retry over", () -> !sender.sentReceipts.contains(id) && message(ada, id) != failed
                && status(ada, id) == MessageStatus.Failed);

        restartRelay();
        ada.waitFor("Open Bea").longPress();
        ada.click("Send again");
        Installs.until("sent", () -> status(ada, id) == MessageStatus.Sent);
        beaReceives(id);
    }

    @Test
    public void aMessageStoredInTheBackgroundPostsANotificationThatOpensItsFilm() throws Exception {
        String id = send();
        Installs.until("sent", () -> status(ada, id) == MessageStatus.Sent);
        // Ada's install stops here: one notification manager serves both installs in this process.
        kotlinx.coroutines.CoroutineScopeKt.cancel(ada.app.getGraph().scope, null);
        beaReceives(id);
        // Bea stores the message as New while the app is in the background.
        assertEquals(MessageStatus.New, status(bea, id));
        Installs.until("notified", () -> notifications().size() == 1);
        Notification shown = notifications().getAllNotifications().get(0);
        assertEquals("Ada", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());

        // The notification's content intent carries Ada's contact id under the "contact" extra.
        Intent open = shadowOf(shown.contentIntent).getSavedIntent();
        String adaId = bea.app.getGraph().store.state.getValue().contacts.get(0).id;
        assertEquals(adaId, open.getStringExtra("contact"));
        // Opening Bea with that intent shows Ada's film and must also clear the notification.
        bea.launch(open);
        assertNotNull(bea.waitFor("Record"));
        Installs.until("notification cleared", () -> notifications().size() == 0);
    }

    @Test
    public void aMessageStoredWhileBeaHasAdasFilmOpenPostsNoNotification() throws Exception {
        bea.launch(null);
        bea.click("Open Ada");
        bea.waitFor("Record");
        // Set to the front only after Bea has Ada's film open, so her sync pass sees the app in
        // front with that film showing.
        appInFront(true);
        // Captured before the send so the wait below can see Bea's pass acknowledge the new entry.
        long acked = bea.app.getGraph().store.state.getValue().contacts.get(0).inAcked;
        String id = send();
        Installs.until("sent", () -> status(ada, id) == MessageStatus.Sent);
        kotlinx.coroutines.CoroutineScopeKt.cancel(ada.app.getGraph().scope, null);
        beaReceives(id);
        // Bea's pass acks the entry after the point where it would have notified.
        Installs.until("acked", () -> bea.app.getGraph().store.state.getValue().contacts.get(0).inAcked > acked);
        // Once the ack is seen, the pass is past its notify point and no notification was posted.
        assertEquals(0, notifications().size());
    }
}
