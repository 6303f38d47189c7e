/*
 * Robolectric tests of creating the identity at onboarding. The name is trimmed and capped at 40
 * characters, the colour falls between 0 and 3, no photo is set, and the stored seed and public
 * key form a working Ed25519 pair. A blank name creates nothing.
 */
package co.syvara.kindred;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.actions.MessageSyncer;
import co.syvara.kindred.data.Identity;
import crypto.CryptoUtil;
import java.nio.charset.StandardCharsets;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IdentityTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void onboardingGivesATrimmedCappedNameAndAKeyPairThatSigns() throws Exception {
        MessageSyncer graph = TestApps.start(tmp.newFolder()).getGraph();
        String longName = "Augusta Ada King, Countess of Lovelace, née Byron";
        assertTrue(TestApps.createIdentity(graph, "   " + longName + "  "));

        Identity identity = graph.store.state.getValue().identity;
        // The name is trimmed, then cut to its first 40 characters, which the long name exceeds.
        assertEquals(longName.substring(0, 40), identity.name);
        assertTrue(identity.color >= 0 && identity.color <= 3);
        assertFalse(identity.photo);
        byte[] message = "hello".getBytes(StandardCharsets.UTF_8);
        byte[] signature = CryptoUtil.ed25519Sign(CryptoUtil.fromBase64(identity.idSeed), message);
        // A signature made with the seed that verifies under the public key shows that the two
        // belong together.
        assertTrue(CryptoUtil.ed25519Verify(CryptoUtil.fromBase64(identity.idPub), signature, message));
    }

    @Test
    public void aBlankNameCreatesNothing() throws Exception {
        MessageSyncer graph = TestApps.start(tmp.newFolder()).getGraph();
        assertFalse(TestApps.createIdentity(graph, "  \t ", 1));
        assertNull(graph.store.state.getValue().identity);
    }
}
