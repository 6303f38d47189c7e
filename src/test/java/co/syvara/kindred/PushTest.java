/*
 * Tests the messaging service the host starts for push messages and new tokens, on two installs
 * paired by PairedInstalls. Each message test first parks Bea's sync loop on its signal, so Ada's
 * new film can reach Bea only through what the push does. The service is then built inside Bea's
 * app and handed a message with a kind and a feed. The token test registers a token with the
 * relay. It then reads the relay's token file and push log to see a later send pushed to that
 * token.
 */
package co.syvara.kindred;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import app.actions.MessageSyncer;
import co.syvara.kindred.data.Contact;
import co.syvara.kindred.data.MediaRef;
import com.google.firebase.messaging.RemoteMessage;
import java.io.File;
import java.nio.file.Files;
import java.util.UUID;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

/** Push: the host hands the service a message or a token; Ada and Bea are paired on one relay. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    @Rule
    public PairedInstalls paired = new PairedInstalls();

    private File relayDir;
    private Installs ada;
    private Installs bea;

    @Before
    public void pairAdaAndBea() throws Exception {
        relayDir = paired.relayDir;
        ada = paired.ada;
        bea = paired.bea;
        // Waits for the profile exchange, so the film sent later is the next entry and no profile
        // is still in flight.
        Installs.until("profiles exchanged", () -> contactOf(ada).inNext > 1 && contactOf(bea).inNext > 1);
    }


    @Test
    public void aNewEntryPushOnAContactsFeedSyncsIt() throws Exception {
        KindredMessagingService service = service(bea);
        parkLoop(bea);
        String id = sendVideo(ada);
        // With the loop parked, Ada's film has not yet reached Bea.
        assertNull(messageOf(bea, id));

        service.onMessageReceived(push("new", contactOf(bea).inFeed));
        // The film is present right after the call returns, so a "new" push on a known feed syncs
        // that feed within the call.
        assertNotNull(messageOf(bea, id));
    }

    @Test
    public void aPushOfAnotherKindTouchesNothing() throws Exception {
        KindredMessagingService service = service(bea);
        parkLoop(bea);
        String id = sendVideo(ada);
        // Subscribes before the push so a signal it fires is caught. This adds a second
        // subscriber, so parkLoop, which expects exactly one, must run first.
        Deferred<Object> signal = nextSignal(bea);
        // Set to 1 so that any write by the push would show in the assertion below.
        bea.app.getGraph().lastPushAt = 1L;

        service.onMessageReceived(push("seen", contactOf(bea).inFeed));
        assertNull(messageOf(bea, id));
        assertFalse(signal.isCompleted());
        assertEquals(1L, bea.app.getGraph().lastPushAt);
        signal.cancel(null);
    }

    @Test
    public void aPushNamingAFeedNoContactHasSignalsAndDoesNotSync() throws Exception {
        KindredMessagingService service = service(bea);
        parkLoop(bea);
        String id = sendVideo(ada);
        Deferred<Object> signal = nextSignal(bea);

        service.onMessageReceived(push("new", "no-such-feed"));
        // The signal fires even though no contact reads this feed, yet the film is not synced.
        assertTrue(signal.isCompleted());
        assertNull(messageOf(bea, id));
    }

    @Test
    public void aNewTokenIsRegisteredOnTheFeedWeReadAndALaterMessageIsPushedToIt() throws Exception {
        service(ada).onNewToken("ada-token");
        String feed = contactOf(ada).inFeed;
        // The relay keeps a feed's tokens in a file under that feed's folder. The token is
        // registered on the feed Ada reads, which Bea writes.
        File tokens = new File(relayDir, "feeds/" + feed + "/tokens");
        Installs.until("token registered", () -> read(tokens).equals("ada-token"));

        sendVideo(bea);
        String log = read(new File(relayDir, "push.log"));
        // Bea's send on that feed makes the relay log a push naming the feed to exactly one token,
        // Ada's.
        assertTrue(log, log.contains("\"feed\":\"" + feed + "\"} to 1 token(s) [ada-token]"));
    }

    /** The service as the host makes it, in the install's process. */
    private static KindredMessagingService service(Installs install) {
        // The service takes its context from RuntimeEnvironment.application, so pointing that at
        // this install's app makes the service act on this install.
        RuntimeEnvironment.application = install.app;
        return Robolectric.buildService(KindredMessagingService.class).create().get();
    }

    private static RemoteMessage push(String kind, String feed) {
        Bundle data = new Bundle();
        data.putString("kind", kind);
        data.putString("feed", feed);
        return new RemoteMessage(data);
    }

    /** Waits until the install's sync loop waits for its signal; it then goes no further while the main looper is not run. */
    private static void parkLoop(Installs install) throws InterruptedException {
        MessageSyncer graph = install.app.getGraph();
        // The loop is waiting once the signal flow has a subscriber; up to 400 rounds of 25 ms are
        // allowed.
        for (int i = 0; i < 400 && graph.syncSignal.getSubscriptionCount().getValue() == 0; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        // Exactly one subscriber means the sync loop alone is waiting.
        assertEquals(1, (int) graph.syncSignal.getSubscriptionCount().getValue());
    }

    /** Completes when the install's sync signal next fires. */
    private static Deferred<Object> nextSignal(Installs install) {
        MessageSyncer graph = install.app.getGraph();
        // UNDISPATCHED on Unconfined runs the collector up to its first suspension at once, so it
        // is already subscribed when this method returns.
        return BuildersKt.async(graph.scope, Dispatchers.getUnconfined(), CoroutineStart.UNDISPATCHED,
                (scope, c) -> FlowKt.first(graph.syncSignal, c));
    }

    /** Sends a recorded video to the install's contact through the call the recorder's finish path makes. */
    private static String sendVideo(Installs from) throws Exception {
        MessageSyncer graph = from.app.getGraph();
        String contactId = contactOf(from).id;
        String id = UUID.randomUUID().toString();
        File file = graph.files.videoFile(id);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), new byte[4096]);
        // The retriever shadow reports a 3000 ms duration for this path, which the send reads from
        // the file.
        ShadowMediaMetadataRetriever.addMetadata(file.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "3000");
        // Media is stored first and its reference is passed to sendVoice.
        MediaRef ref = TestApps.await(c -> graph.sender.storeMedia(file, c));
        TestApps.await(c -> graph.sender.sendVoice(contactId, id, file, ref, c));
        return id;
    }

    private static Contact contactOf(Installs install) {
        return install.app.getGraph().store.state.getValue().contacts.get(0);
    }

    private static Object messageOf(Installs install, String id) {
        return install.app.getGraph().store.state.getValue().findMessage(id);
    }

    private static String read(File f) {
        try {
            // A missing file reads as empty, so polling can begin before the relay writes the
            // file.
            return f.exists() ? Files.readString(f.toPath()).trim() : "";
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
