/*
 * Walks the first-run name step from MainActivity against a relay started for each test. It checks
 * that a real name creates the stored identity and moves on to the contacts home. It checks that
 * blank input keeps Continue disabled and stores nothing. It also checks that an install which
 * already has an identity skips the step.
 */
package co.syvara.kindred;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.compose.ui.node.LayoutNode;
import co.syvara.kindred.data.Identity;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import relayserver.RelayServer;

/** Job 1: the name step, walked from MainActivity on a fresh install. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingScreenTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private RelayServer relay;

    @Before
    public void startRelay() throws Exception {
        relay = RelayServer.start(0, tmp.newFolder("relay"));
    }

    @After
    public void stopRelay() {
        Installs.stopAll();
        relay.stop();
    }

    private static Object continueEnabled(Installs ada) {
        // The "Continue" text node sits inside its button, so the enabled flag is read from the
        // text node's parent.
        return ada.node("Continue").getParent().get("enabled");
    }

    @Test
    public void aNameCreatesTheIdentityAndOpensTheContactsHome() throws Exception {
        Installs ada = Installs.fresh(tmp.newFolder("ada"), relay.url()).launch(null);
        ada.waitFor("What should your people call you?");
        ada.type("Ada Lovelace");
        assertEquals(true, continueEnabled(ada));
        ada.click("Continue");
        ada.waitFor("Who’s on the other end?");
        Identity me = ada.app.getGraph().store.state.getValue().identity;
        assertEquals("Ada Lovelace", me.name);
    }

    @Test
    public void aBlankOrAllSpaceNameLeavesContinueDisabled() throws Exception {
        Installs ada = Installs.fresh(tmp.newFolder("ada"), relay.url()).launch(null);
        ada.waitFor("Continue");
        assertEquals(false, continueEnabled(ada));
        // Input of spaces only counts as blank: the button must stay disabled and no identity may
        // be written.
        ada.type("   ");
        assertEquals(false, continueEnabled(ada));
        assertNull(ada.app.getGraph().store.state.getValue().identity);
    }

    @Test
    public void aLaterStartWithAnIdentityOpensOnTheContactsHome() throws Exception {
        Installs ada = Installs.named(tmp.newFolder("ada"), relay.url(), "Ada").launch(null);
        LayoutNode settings = ada.waitFor("Settings");
        // The Settings node is found by its content description, which shows the home opened
        // without passing through the name step.
        assertEquals("Settings", settings.get("contentDescription"));
        assertNull(ada.screen().findByText("What should your people call you?"));
    }
}
