/*
 * Seeds received video messages with their files straight into one paired install's graph. It then
 * runs the tidy work, either from the Settings screen or by enqueuing TidyWorker directly, and
 * waits until the request finishes. Each test compares the video files byte for byte and checks
 * the messages' compact flag and the original file. The PairedInstalls rule supplies ada, and
 * every test works on ada's graph.
 */
package co.syvara.kindred;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import app.actions.MessageSyncer;
import app.state.MessageStatus;
import app.ui2.SettingsCopy;
import co.syvara.kindred.data.Message;
import co.syvara.kindred.storage.TidyWorker;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Tidying: the tidy work makes received videos older than the storage setting smaller. */
@RunWith(RobolectricTestRunner.class)
public class TidyTest {
    /**
     * This is milliseconds per day. days is widened to long in days * DAY, so 400 days gives
     * 34,560,000,000 ms without int overflow.
     */
    private static final long DAY = 86400000L;
    @Rule
    public PairedInstalls paired = new PairedInstalls();
    private Installs ada;
    private MessageSyncer graph;

    @Before
    public void pairTwoInstalls() throws Exception {
        ada = paired.ada;
        graph = ada.app.getGraph();
    }


    /** A received video message from Bea, days old, with its video file; returns the file's bytes. */
    private byte[] video(String id, int days) throws Exception {
        byte[] bytes = new byte[5000];
        // The fill pattern depends on the id's length, so "old" (3) and "recent" (6) already
        // differ at byte 0, with values 3 and 6.
        for (int i = 0; i < bytes.length; i++) bytes[i] = (byte) (i * 7 + id.length());
        File file = graph.files.videoFile(id);
        Files.write(file.toPath(), bytes);
        // Bea is the first contact of the paired state. The message is stored as hers, with
        // outgoing set to false.
        String bea = graph.store.state.getValue().contacts.get(0).id;
        Message m = new Message(id, bea, false, System.currentTimeMillis() - days * DAY, MessageStatus.Seen, 4000L, bytes.length,
                0, 0, 0.0f, 0L, null, null, null, null, 0, null, 2097120);
        // The test waits for the graph's update to finish, so the message is in the state before
        // any tidy reads it.
        TestApps.await(c -> graph.update(s -> s.upsertMessage(m), c));
        return bytes;
    }

    private byte[] file(String id) throws Exception {
        return Files.readAllBytes(graph.files.videoFile(id).toPath());
    }

    private Message message(String id) {
        return graph.store.state.getValue().findMessage(id);
    }

    /** Runs the tidy work through WorkManager and waits for it to end. */
    private OneTimeWorkRequest tidy() throws Exception {
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(TidyWorker.class).build();
        // The work is enqueued under the same unique name that the Settings button uses, and the
        // next test reads that name back.
        WorkManager.getInstance(ada.app).enqueueUniqueWork("tidy-now", ExistingWorkPolicy.KEEP, List.of(request));
        // This waits until the request reaches any finished state, success or failure. The callers
        // then assert which one it was.
        Installs.until("the tidy ends", () -> request.state.isFinished());
        return request;
    }

    @Test
    public void makeOlderVideosSmallerNowTranscodesOnlyTheOldOne() throws Exception {
        // Under the default settings a 40-day-old video counts as old, while one 2 days old does
        // not.
        byte[] old = video("old", 40);
        byte[] recent = video("recent", 2);
        ada.launch(null);
        ada.click("Settings");
        ada.click("Make older videos smaller now");
        // The progress text shows that the button has queued the work.
        ada.waitFor("Making older videos smaller\u2026");
        // The button enqueued the request itself, so the test takes it back by name to wait on
        // that same run.
        OneTimeWorkRequest request = WorkManager.getInstance(ada.app).uniqueWork("tidy-now").get(0);
        Installs.until("the tidy ends", () -> request.state.isFinished());

        assertEquals(WorkInfo.State.SUCCEEDED, request.state);
        // The stand-in transformer's output: the first tenth of the input.
        assertArrayEquals(Arrays.copyOf(old, 500), file("old"));
        assertTrue(message("old").compact);
        // Once the old video has been made smaller, no original copy of it is kept.
        assertFalse(graph.files.originalFile("old").exists());
        // The recent video's file is exactly the bytes written by video().
        assertArrayEquals(recent, file("recent"));
        assertFalse(message("recent").compact);
    }

    @Test
    public void aTidyWithNothingOldChangesNothing() throws Exception {
        // Even at 29 days a video still counts as recent under the default settings, so the tidy
        // succeeds without touching anything.
        byte[] recent = video("recent", 29);
        assertEquals(WorkInfo.State.SUCCEEDED, tidy().state);
        assertArrayEquals(recent, file("recent"));
        assertFalse(message("recent").compact);
    }

    @Test
    public void keepingVideosAlwaysKeepsEveryVideoAsItArrived() throws Exception {
        byte[] old = video("old", 400);
        // Going by this test's name and checks, SettingsCopy(0) switches to keeping videos always.
        // Under it even a 400-day-old video stays as it arrived.
        TestApps.await(c -> graph.updateSettings(new SettingsCopy(0), c));
        assertEquals(WorkInfo.State.SUCCEEDED, tidy().state);
        assertArrayEquals(old, file("old"));
        assertFalse(message("old").compact);
    }
}
