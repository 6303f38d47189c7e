/*
 * Follows films from Ada's send path to Bea's player on two paired installs. adaSends runs the
 * tasks the recorder starts: the send task, then a live upload of a seeded random clip. It then
 * waits until Ada marks the film sent. beaReceives nudges Bea's sync until the film is new, and
 * lasts sets the clip's duration on the retriever shadow, which playback reads from the file. The
 * tests open Ada's film screen and check playback, the seen receipt back to Ada, the speed steps,
 * the timeline, the camera switch and the swipe that closes the film. The last two tests hold
 * Bea's per-contact sync lock while they alter the relay's stored files, then check what she
 * applies and acknowledges.
 */
package co.syvara.kindred;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import androidx.compose.ui.node.LayoutNode;
import androidx.media3.ui.PlayerView;
import app.actions.MessageSyncer;
import app.feed.LiveUploadTask;
import app.feed.MessageSender;
import app.feed.RecordingSendTask;
import app.feed.UploadSession;
import app.state.MessageStatus;
import bubble.BubbleState;
import status.StatusResolver;
import co.syvara.kindred.data.Message;
import crypto.CryptoUtil;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;
import media.MediaEntry;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;
import player.PlaybackEngine;

/** Bea's sync loop receives the film Ada's send path posted; Bea plays it and Ada sees it seen. */
@RunWith(RobolectricTestRunner.class)
public class ReceivePlayTest {
    @Rule
    public PairedInstalls paired = new PairedInstalls();

    private File relayDir;
    private Installs ada;
    private Installs bea;

    @Before
    public void pair() throws Exception {
        relayDir = paired.relayDir;
        ada = paired.ada;
        bea = paired.bea;
        // Camera and audio permissions are granted because the end of the film screen opens the
        // camera.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }


    /** The host's reading of a clip's duration, as a device's retriever would give it. */
    private static void lasts(File clip, long ms) {
        // Key 9 is the duration key named in the javadoc; the value is given in milliseconds as a
        // string.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(clip.getPath()), 9, Long.toString(ms));
    }

    /** What the recorder's start and finish events start for a recording: Ada's send path. */
    private byte[] adaSends(String id, long ms, int seed) throws Exception {
        MessageSyncer graph = ada.app.getGraph();
        MessageSender sender = graph.sender;
        String beaId = graph.store.state.getValue().contacts.get(0).id;
        // The send task runs first, as at the start of a recording, and completes before the clip
        // is written and uploaded.
        TestApps.await(c -> new RecordingSendTask(sender, id, beaId, null, 7).invoke(sender.scope, c));
        byte[] bytes = new byte[300_000];
        // Seeded random bytes make each clip distinct and let the test compare Bea's copy byte for
        // byte.
        new Random(seed).nextBytes(bytes);
        File clip = graph.files.videoFile(id);
        Files.write(clip.toPath(), bytes);
        lasts(clip, ms);
        // The upload reads the clip from disk, so the clip must be written and its duration set
        // before the session is made.
        UploadSession session = new UploadSession(clip, CryptoUtil.randomBase64Token(), sender.relay, sender.scope, graph.files.cacheDir);
        TestApps.await(c -> new LiveUploadTask(sender, id, session, beaId, null).invoke(sender.scope, c));
        // The upload task's return does not mean the film is sent; the test waits until Ada's
        // store reports Sent.
        Installs.until("sent", () -> status(ada, id) == MessageStatus.Sent);
        return bytes;
    }

    private static MessageStatus status(Installs who, String id) {
        Message m = who.app.getGraph().store.state.getValue().findMessage(id);
        // Returns null while the message is not yet in the store, so polls may run before it
        // arrives.
        return m == null ? null : m.status;
    }

    /** The node on Bea's screen with a pointer input run by the given handler class. */
    private LayoutNode handling(Class<?> handler) {
        return bea.screen().find(n -> {
            // pointerInputs is a private field read by reflection. Each entry's element exposes
            // the handler that was passed in.
            List<?> inputs = ReflectionHelpers.getField(n, "pointerInputs");
            return inputs.stream().anyMatch(i -> handler.isInstance(((androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNodeImpl) i)
                    .getElement().pointerInputEventHandler));
        });
    }

    /** The film surface: the node whose pointer input is the film's tap and double-tap handler. */
    private LayoutNode filmSurface() {
        return handling(app.ui2.CameraPointerHandler.class);
    }

    private String adaId() {
        return bea.app.getGraph().store.state.getValue().contacts.get(0).id;
    }

    private void beaReceives(String id) throws Exception {
        Installs.until("received", () -> {
            // Bea's loop is nudged on every poll so the film is pulled without waiting for a pass.
            bea.app.getGraph().requestSync();
            return status(bea, id) == MessageStatus.New;
        });
    }

    private PlaybackEngine beasPlayer() throws InterruptedException {
        // The player view appears only after the film screen composes, so the test waits for it
        // before reading.
        Installs.until("player", () -> bea.screen().find(n -> n.get("view") instanceof PlayerView) != null);
        PlayerView view = (PlayerView) bea.screen().find(n -> n.get("view") instanceof PlayerView).get("view");
        // The engine is taken from the view's private player field.
        return ReflectionHelpers.getField(view, "player");
    }

    /** Lets the clock run, as playing takes time. */
    private static void play(long ms) {
        // Advances the main looper's clock by ms, running the tasks that fall due, then settles
        // the UI.
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
        Installs.settle();
    }

    @Test
    public void beaReceivesAdasFilmAndPlaysWhatAdaRecorded() throws Exception {
        byte[] recorded = adaSends("film1", 3000, 1);
        bea.launch(null);
        beaReceives("film1");
        File opened = bea.app.getGraph().files.videoFile("film1");
        // Bea's stored file matches the bytes Ada recorded exactly.
        assertArrayEquals(recorded, Files.readAllBytes(opened.toPath()));
        // The home card shows whose turn it is from the contact's messages: Ada's film is new.
        assertNotNull(bea.node("Open Ada"));
        // The contact's messages resolve to New, which is what the home card shows.
        assertEquals(BubbleState.New, StatusResolver.uploadStatusOf(bea.app.getGraph().store.state.getValue().getMessagesForContact(adaId())));
        // The shadow's metadata is keyed by path, so it must be set again for Bea's copy before
        // playback reads it.
        lasts(opened, 3000);
        bea.click("Open Ada");
        PlaybackEngine player = beasPlayer();
        List<MediaEntry> items = ReflectionHelpers.getField(player, "mediaSources");
        assertEquals(1, items.size());
        // The player's single source points at a file holding the recorded bytes.
        assertArrayEquals(recorded, Files.readAllBytes(new File(items.get(0).uri.getPath()).toPath()));
        // The film opens on the unread message and plays it.
        Installs.until("playing", player::getPlayWhenReady);
    }

    @Test
    public void playingTheFilmSendsTheSeenReceiptAndAdaSeesItSeen() throws Exception {
        adaSends("film1", 2000, 2);
        bea.launch(null);
        beaReceives("film1");
        lasts(bea.app.getGraph().files.videoFile("film1"), 2000);
        bea.click("Open Ada");
        PlaybackEngine player = beasPlayer();
        Installs.until("playing", player::getPlayWhenReady);
        // Playback has started, but the film stays New until it finishes.
        assertEquals(MessageStatus.New, status(bea, "film1"));
        // 2100 ms passes the end of the 2000 ms film with 100 ms to spare.
        play(2100);
        Installs.until("seen by Bea", () -> status(bea, "film1") == MessageStatus.Seen);
        Installs.until("seen on Ada's side", () -> {
            ada.app.getGraph().requestSync();
            // Bea's Seen receipt shows on Ada's side as Watched.
            return status(ada, "film1") == MessageStatus.Watched;
        });
    }

    @Test
    public void theFilmControlsStepTheSpeedAndMoveBetweenMessages() throws Exception {
        adaSends("film1", 3000, 3);
        adaSends("film2", 3000, 4);
        bea.launch(null);
        beaReceives("film1");
        beaReceives("film2");
        lasts(bea.app.getGraph().files.videoFile("film1"), 3000);
        lasts(bea.app.getGraph().files.videoFile("film2"), 3000);
        bea.click("Open Ada");
        PlaybackEngine player = beasPlayer();
        Installs.until("playing", player::getPlayWhenReady);
        assertEquals(0, player.getCurrentWindowIndex());

        // The speed link steps 1x, 1.5x, 2x and back, on the player and on the contact.
        bea.click("1×");
        // One click moves 1× to 1.5×, and the label must change to match.
        assertNotNull(bea.waitFor("1.5×"));
        assertEquals(1.5f, player.speed, 0f);
        // The speed is also kept on the contact, which is polled until it reads 1.5.
        Installs.until("speed kept", () -> bea.app.getGraph().store.state.getValue().contacts.get(0).speed == 1.5f);

        // At 1.5x the first film ends after 2 s and the player moves on to the second: the first is seen.
        play(2100);
        assertEquals(1, player.getCurrentWindowIndex());
        Installs.until("first seen", () -> status(bea, "film1") == MessageStatus.Seen);
        assertEquals(MessageStatus.New, status(bea, "film2"));

        // A double tap on the right half steps 5 s on: past the film's end, it parks at the end.
        assertTrue(player.getCurrentPosition() < 1000);
        filmSurface().doubleTap();
        Installs.settle();
        assertEquals(1, player.getCurrentWindowIndex());
        // The player parks at 3000 − 80 = 2920 ms instead of running past the end.
        assertEquals(2920, player.getCurrentPosition());
        assertNotNull(bea.node("Forward"));
    }

    @Test
    public void aTapShowsTheControlsTheTimelineMovesBetweenFilmsAndASwipeDownClosesTheFilm() throws Exception {
        adaSends("film1", 8000, 9);
        adaSends("film2", 8000, 10);
        bea.launch(null);
        beaReceives("film1");
        beaReceives("film2");
        lasts(bea.app.getGraph().files.videoFile("film1"), 8000);
        lasts(bea.app.getGraph().files.videoFile("film2"), 8000);
        bea.click("Open Ada");
        PlaybackEngine player = beasPlayer();
        Installs.until("playing", player::getPlayWhenReady);
        // While the film plays its controls hide; a tap brings them back.
        Installs.until("controls hidden", () -> bea.node("Close") == null);
        filmSurface().tap();
        assertNotNull(bea.node("Close"));

        // The timeline spans both films (16 s) from x 22 to 978: dragging it to 13 s lands 5 s into the second.
        LayoutNode timeline = handling(app.ui2.ViewDragHandler.class);
        // x 300 maps to (300 − 22) / 956 × 16000 ≈ 4653 ms, inside the first 8000 ms film.
        timeline.press(300, 20);
        // x 800 maps to (800 − 22) / 956 × 16000 ≈ 13021 ms, which is 5021 ms into the second
        // film.
        timeline.move(800, 20);
        timeline.release();
        assertEquals(1, player.getCurrentWindowIndex());
        assertTrue(player.getCurrentPosition() >= 5000 && player.getCurrentPosition() < 6000);

        // Past the end is the camera, whose control switches the lens: the front camera's capture gives way to the back one's.
        timeline.press(990, 20);
        timeline.release();
        // The button's click action holds the recorder that owns the camera; the test reads it to
        // compare captures.
        app.ui2.CameraRecorder camera = ((app.ui2.ViewClickAction) bea.waitFor("Switch camera").get("onClick")).owner;
        Object frontCapture = camera.getActiveRecorder();
        assertEquals(true, camera.frontCamera.getValue());
        bea.click("Switch camera");
        // An active recorder different from the front one shows that the back camera was bound.
        Installs.until("back camera bound", () -> camera.getActiveRecorder() != null && camera.getActiveRecorder() != frontCapture);
        assertEquals(false, camera.frontCamera.getValue());

        // Back on the first film, a short pull down springs back and a long one (past a fifth of the height) closes the film.
        timeline.press(300, 20);
        timeline.release();
        assertEquals(0, player.getCurrentWindowIndex());
        // A 100-pixel pull is too short to close the film, so the player stays.
        filmSurface().drag(0, 100);
        assertNotNull(bea.screen().find(n -> n.get("view") instanceof PlayerView));
        // A 400-pixel pull closes the film and returns Bea to the home card.
        filmSurface().drag(0, 400);
        Installs.until("film closed", () -> bea.screen().find(n -> n.get("view") instanceof PlayerView) == null);
        assertNotNull(bea.node("Open Ada"));
    }

    /** The relay's stored files of the feed Ada writes for Bea. */
    private File adasFeed() {
        String feed = ada.app.getGraph().store.state.getValue().contacts.get(0).outFeed;
        // Ada's outFeed names the folder that holds her feed on the relay.
        return new File(new File(relayDir, "feeds"), feed);
    }

    /** Holds Bea's pulls from Ada (the code's per-contact sync lock) while the test alters the relay's files. */
    @SuppressWarnings("unchecked")
    private kotlinx.coroutines.sync.Mutex holdBeasSync() {
        java.util.concurrent.ConcurrentHashMap<String, kotlinx.coroutines.sync.Mutex> locks =
                (java.util.concurrent.ConcurrentHashMap<String, kotlinx.coroutines.sync.Mutex>) bea.app.getGraph().messageSync.getMutexes();
        // computeIfAbsent returns the same mutex the sync takes for this contact, and creates it
        // if no sync has run yet.
        kotlinx.coroutines.sync.Mutex lock = locks.computeIfAbsent(adaId(), k -> kotlinx.coroutines.sync.MutexKt.Mutex(false));
        while (!lock.tryLock(null)) Thread.yield();
        return lock;
    }

    private co.syvara.kindred.data.Contact beasAda() {
        return bea.app.getGraph().store.state.getValue().contacts.get(0);
    }

    @Test
    public void aTamperedEntryIsNotAppliedAndTheNextOneStill() throws Exception {
        kotlinx.coroutines.sync.Mutex held = holdBeasSync();
        // Ada's film is sent while Bea is held, so its entry can be altered before Bea reads it.
        adaSends("film1", 1000, 5);
        long seq1 = ada.app.getGraph().store.state.getValue().findMessage("film1").seq;
        File stored = new File(new File(adasFeed(), "entries"), seq1 + ".json");
        String json = new String(Files.readAllBytes(stored.toPath()), java.nio.charset.StandardCharsets.UTF_8);
        // Pulls the base64 ct value out of the entry. The pattern expects the whole entry on one
        // line.
        String ct = json.replaceAll(".*\"ct\":\"([^\"]*)\".*", "$1");
        byte[] sealed = CryptoUtil.fromBase64(ct);
        // Flipping one bit in the middle of the sealed bytes makes them fail to open.
        sealed[sealed.length / 2] ^= 1;
        Files.write(stored.toPath(), json.replace(ct, CryptoUtil.toBase64(sealed)).getBytes(java.nio.charset.StandardCharsets.UTF_8));
        // A second, intact entry follows the damaged one in the chain.
        adaSends("film2", 1000, 6);
        held.unlock(null);

        beaReceives("film2");
        // film1 never enters Bea's store.
        assertEquals(null, status(bea, "film1"));
        // The chain moved past the bad entry, and both are acknowledged.
        assertEquals(ada.app.getGraph().store.state.getValue().findMessage("film2").seq + 1, beasAda().inNext);
    }

    @Test
    public void aFilmWhoseMediaIsPendingHoldsTheAckWhereItWas() throws Exception {
        adaSends("film1", 1000, 7);
        beaReceives("film1");
        long acked = ada.app.getGraph().store.state.getValue().findMessage("film1").seq;
        // Waits until Bea's acknowledgement reaches film1's seq.
        Installs.until("acked", () -> beasAda().inAcked == acked);
        kotlinx.coroutines.sync.Mutex held = holdBeasSync();
        adaSends("film2", 1000, 8);
        // Film2's media part on the relay no longer matches its checksum, so it stays downloading.
        File part = new File(new File(new File(relayDir, "media"), ada.app.getGraph().store.state.getValue().findMessage("film2").media.id), "0");
        byte[] bytes = Files.readAllBytes(part.toPath());
        // One flipped bit in the stored part makes it fail its checksum when Bea downloads it.
        bytes[bytes.length / 2] ^= 1;
        Files.write(part.toPath(), bytes);
        held.unlock(null);
        Installs.until("film2 applied", () -> {
            bea.app.getGraph().requestSync();
            return status(bea, "film2") == MessageStatus.Downloading;
        });
        String adaId = adaId();
        // A direct sync of Ada's feed must not move the ack past film2 while its media is still
        // pending.
        TestApps.await(c -> bea.app.getGraph().messageSync.syncContact(adaId, false, c));
        assertEquals(MessageStatus.Downloading, status(bea, "film2"));
        assertEquals(acked, beasAda().inAcked);
        // The relay's floor file holds the acknowledged seq, film1's.
        assertEquals(Long.toString(acked), new String(Files.readAllBytes(new File(adasFeed(), "floor").toPath())).trim());
        // Exactly one entry file remains under the feed.
        assertEquals(1, new File(adasFeed(), "entries").list().length);
    }
}
