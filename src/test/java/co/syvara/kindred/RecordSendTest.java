/*
 * Drives two paired installs, Ada and Bea, through the film screen's record flow under
 * Robolectric, using the relay directory and installs set up by the PairedInstalls rule. Each test
 * grants or withholds camera and microphone, launches Ada, clicks controls by their visible text
 * and polls Ada's store through Installs.until until a status change shows. The send test
 * registers metadata for the recorded .mp4 before stopping, so the sent message carries a
 * duration. It then syncs both installs until Ada sees Delivered, and checks the relay's floor
 * file and Bea's copy of the clip. Further tests cover cancelling, missing permissions and too
 * little free space.
 */
package co.syvara.kindred;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.HapticFeedbackConstants;
import android.view.View;
import android.view.ViewGroup;
import app.state.MessageStatus;
import co.syvara.kindred.data.Message;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

/** Ada records a film for Bea on her film screen and sends it; Bea's ack makes it delivered. */
@RunWith(RobolectricTestRunner.class)
public class RecordSendTest {
    @Rule
    public PairedInstalls paired = new PairedInstalls();

    private File relayDir;
    private Installs ada;
    private Installs bea;

    /**
     * The rule has already built the relay and both installs before this runs; copying them into
     * fields only shortens the tests.
     */
    @Before
    public void pair() throws Exception {
        relayDir = paired.relayDir;
        ada = paired.ada;
        bea = paired.bea;
    }


    /**
     * Grants on the one shared application, so it covers both installs; without it the film screen
     * shows the permission text instead of Record.
     */
    private void grant() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }

    /**
     * Reads a fresh snapshot of Ada's store on every call, so the lambdas given to Installs.until
     * see the latest state each time they poll.
     */
    private List<Message> adasMessages() {
        return ada.app.getGraph().store.state.getValue().messages;
    }

    /**
     * Only names ending in .mp4 under dataDir/media count, so other files kept there never change
     * the counts below.
     */
    private static File[] recordings(File dir) {
        return new File(dir, "media").listFiles((d, name) -> name.endsWith(".mp4"));
    }

    @Test
    public void recordingSendsTheFilmAndBeasAckMakesItDelivered() throws Exception {
        grant();
        ada.launch(null);
        ada.click("Open Bea");
        ada.click("Record");
        assertNotNull(ada.waitFor("Stop and send"));
        // The message exists, in Sending, as soon as recording starts and before Stop is clicked.
        Installs.until("sending", () -> !adasMessages().isEmpty());
        // The recorder wrote the clip; the host reads its metadata as a device would.
        File clip = recordings(ada.app.getGraph().files.dataDir)[0];
        DataSource source = DataSource.toDataSource(clip.getPath());
        // Metadata must be registered before "Stop and send", because the send reads it then; key
        // 9's "3000" is what comes back as durationMs 3000.
        ShadowMediaMetadataRetriever.addMetadata(source, 9, "3000");
        ShadowMediaMetadataRetriever.addMetadata(source, 18, "720");
        ShadowMediaMetadataRetriever.addMetadata(source, 19, "1280");
        Message sending = adasMessages().get(0);
        assertEquals(MessageStatus.Sending, sending.status);

        ada.click("Stop and send");
        Installs.until("sent", () -> adasMessages().get(0).status == MessageStatus.Sent);
        Message sent = adasMessages().get(0);
        assertEquals(3000, sent.durationMs);
        // Both the message's byte count and its media length equal the recorded file's size.
        assertEquals(clip.length(), sent.bytes);
        assertEquals(clip.length(), sent.media.length);
        assertTrue(sent.media.parts > 0);
        // The recorder's MP4 boxes let the live upload send it: a header part before the mdat payload.
        assertEquals(32, sent.media.headLen);

        // Bea's sync loop takes the entry and its media from the relay and acks it; Ada's next pass sees it delivered.
        bea.app.getGraph().requestSync();
        // Ada learns of Bea's ack only on her own sync pass, so each poll requests one before
        // checking for Delivered.
        Installs.until("delivered", () -> {
            ada.app.getGraph().requestSync();
            return adasMessages().get(0).status == MessageStatus.Delivered;
        });
        String outFeed = ada.app.getGraph().store.state.getValue().contacts.get(0).outFeed;
        // The floor file under the relay's feed for Ada's out feed holds a number; being at least
        // the message's seq shows the relay's floor has reached the sent entry.
        assertTrue(Long.parseLong(new String(Files.readAllBytes(new File(relayDir, "feeds/" + outFeed + "/floor").toPath())).trim()) >= sent.seq);
        Message received = bea.app.getGraph().store.state.getValue().findMessage(sent.id);
        assertEquals(sent.media.id, received.media.id);
        assertEquals(sent.media.sha, received.media.sha);
        // Bea's stored video must match Ada's clip byte for byte.
        assertArrayEquals(Files.readAllBytes(clip.toPath()), Files.readAllBytes(bea.app.getGraph().files.videoFile(sent.id).toPath()));
    }

    @Test
    public void cancelDropsTheRecordingAndSendsNothing() throws Exception {
        grant();
        ada.launch(null);
        ada.click("Open Bea");
        // Captured before recording so the test can show that a cancelled recording leaves the
        // contact's outNext unchanged.
        long outNext = ada.app.getGraph().store.state.getValue().contacts.get(0).outNext;
        ada.click("Record");
        // The recording file exists right after the click, before the message appears.
        assertEquals(1, recordings(ada.app.getGraph().files.dataDir).length);
        Installs.until("sending", () -> !adasMessages().isEmpty());
        assertEquals(MessageStatus.Sending, adasMessages().get(0).status);
        ada.click("Cancel");
        // Both the message and its file must be gone before the test goes on.
        Installs.until("dropped", () -> adasMessages().isEmpty() && recordings(ada.app.getGraph().files.dataDir).length == 0);
        assertNotNull(ada.waitFor("Record"));
        assertEquals(outNext, ada.app.getGraph().store.state.getValue().contacts.get(0).outNext);
    }

    @Test
    public void withoutPermissionsTheScreenSaysWhy() throws Exception {
        // No grant() here, so the film screen opens without camera and microphone.
        ada.launch(null);
        ada.click("Open Bea");
        assertNotNull(ada.waitFor("Kindred needs your camera and microphone to record."));
        assertNotNull(ada.node("Open Settings"));
    }

    @Test
    public void tooLittleFreeSpaceRefusesToRecord() throws Exception {
        grant();
        File dataDir = ada.app.getGraph().files.dataDir;
        // The code measures the free space of its data directory.
        ReflectionHelpers.setField(ada.app.getGraph(), "files", new app.storage.FileStorage(new File(dataDir.getPath()) {
            @Override
            public long getUsableSpace() {
                return 100L << 20;
            }
        }, ada.app.getGraph().files.cacheDir));
        // Launching after the swap makes the screen use the replaced storage.
        ada.launch(null);
        ada.click("Open Bea");
        ada.click("Record");
        // The code refuses with its reject haptic and starts no recording.
        View host = ((ViewGroup) ada.activity.get().findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(HapticFeedbackConstants.REJECT, shadowOf(host).lastHapticFeedbackPerformed());
        assertNull(ada.node("Stop and send"));
        assertTrue(adasMessages().isEmpty());
        assertEquals(0, recordings(dataDir).length);
    }
}
