/*
 * Pairs two app graphs directly, without the UI, through a relay started for each test. Each graph
 * starts on its own folder, with saved state naming that relay, and creates an identity. One graph
 * then creates an invite that the other previews and accepts. The first test follows the answer
 * back to the inviter's sync loop, nudged with requestSync and driven by idling the main looper,
 * and checks that the feeds cross and profile entries arrive. The second test checks that an
 * unknown invite and a wrong secret are both refused.
 */
package co.syvara.kindred;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.actions.MessageSyncer;
import app.sync.InviteException;
import app.sync.InviteManager;
import app.sync.InvitePreview;
import co.syvara.kindred.data.AppState;
import co.syvara.kindred.data.Contact;
import crypto.CryptoUtil;
import java.io.File;
import java.util.Collections;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import relayserver.RelayServer;

/** Two app instances pair through the replacement relay, each on its own files. */
@RunWith(RobolectricTestRunner.class)
public class PairingTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private RelayServer relay;
    private MessageSyncer inviter;
    private MessageSyncer joiner;

    @Before
    public void startRelayAndApps() throws Exception {
        relay = RelayServer.start(0, tmp.newFolder("relay"));
        inviter = startOn("inviter", "Ada");
        joiner = startOn("joiner", "Bea");
    }

    @After
    public void stopRelay() {
        relay.stop();
    }

    private MessageSyncer startOn(String name, String person) throws Exception {
        File dir = tmp.newFolder(name);
        // The relay is chosen through the app's own setting, AppState.relayUrl.
        TestApps.saveState(dir, new AppState(null, Collections.emptyList(), Collections.emptyList(),
                Collections.emptyList(), relay.url(), new co.syvara.kindred.data.Settings()));
        // The state is saved before the app starts, so the graph reads this relay on its first
        // load.
        MessageSyncer graph = TestApps.start(dir).getGraph();
        assertTrue(TestApps.createIdentity(graph, person));
        return graph;
    }

    private InvitePreview preview(MessageSyncer app, String link) throws Exception {
        return TestApps.await(c -> app.invites.previewInvite(InviteManager.parseInviteLink(link), c));
    }

    @Test
    public void bothSidesHoldEachOtherAfterTheInvitersNextPass() throws Exception {
        String link = TestApps.await(c -> inviter.invites.createInvite(c));
        assertTrue(link, link.startsWith(relay.url() + "/i/"));
        // Creating the invite leaves one pending entry on the inviter until it is answered.
        assertEquals(1, inviter.store.state.getValue().pending.size());

        InvitePreview preview = preview(joiner, link);
        assertEquals("Ada", preview.name);
        Contact ada = TestApps.await(c -> joiner.invites.acceptInvite(preview, c));

        // The inviter's sync loop picks the answer up on its next pass.
        inviter.requestSync();
        runLoopsUntil(() -> !inviter.store.state.getValue().contacts.isEmpty());
        AppState inviterState = inviter.store.state.getValue();
        assertEquals(0, inviterState.pending.size());
        assertEquals(1, inviterState.contacts.size());
        Contact bea = inviterState.contacts.get(0);
        assertEquals("Bea", bea.name);
        assertEquals(joiner.store.state.getValue().identity.idPub, bea.peerId);
        // Each side's peerId must equal the other side's public identity key.
        assertEquals(inviterState.identity.idPub, ada.peerId);
        // Each one reads the feed the other writes.
        assertEquals(ada.outFeed, bea.inFeed);
        assertEquals(bea.outFeed, ada.inFeed);

        // Both loops send their profile; each side opens the other's entry with its keys.
        runLoopsUntil(() -> contactOf(inviter).inNext > 1 && contactOf(joiner).inNext > 1);
        // Equality with 2, after waiting only for more than 1, rules out either side having read
        // further than that.
        assertEquals(2L, contactOf(inviter).inNext);
        assertEquals(2L, contactOf(joiner).inNext);
    }

    private static Contact contactOf(MessageSyncer app) {
        return app.store.state.getValue().contacts.get(0);
    }

    /** Lets the apps' sync loops run (they read the foreground state on the main thread). */
    private static void runLoopsUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Allows at most 400 rounds of 25 ms, about ten seconds, before the assertion below fails.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            // The loops read the foreground state on the main thread, so the looper must be idled
            // or they stall.
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        assertTrue("the sync loops did not get there", done.getAsBoolean());
    }

    @Test
    public void anInviteThatIsNotThereOrHasAnotherSecretIsRefused() throws Exception {
        String missing = relay.url() + "/i/" + CryptoUtil.randomBase64Token() + "#" + "A".repeat(43);
        InviteException gone = assertThrows(InviteException.class, () -> preview(joiner, missing));
        assertTrue(gone.getMessage(), gone.getMessage().contains("expired"));

        String link = TestApps.await(c -> inviter.invites.createInvite(c));
        // Keeps everything up to and including the "#", so the invite id is real, and replaces
        // only the secret after it.
        String otherSecret = link.substring(0, link.indexOf('#') + 1) + "A".repeat(43);
        InviteException wrong = assertThrows(InviteException.class, () -> preview(joiner, otherSecret));
        assertTrue(wrong.getMessage(), wrong.getMessage().contains("didn't work"));
        // Neither refusal may leave a contact behind.
        assertEquals(0, joiner.store.state.getValue().contacts.size());
    }
}
