/*
 * Drives invite flows end to end against a relay started for each test in a temporary folder. One
 * install creates an invite through its graph, and another joins by a pasted link, by a view
 * intent, or by a view intent that has to pass through onboarding first. Each step clicks and
 * waits for visible text on the screen. The relay always starts before any install, because
 * installs are built from relay.url(). Teardown stops every install before the relay, so no sync
 * loop outlives it. The failure cases check the messages shown for an empty clipboard, a missing
 * invite and an unavailable scanner.
 */
package co.syvara.kindred;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import app.sync.InviteManager;
import app.sync.InvitePreview;
import crypto.CryptoUtil;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import relayserver.RelayServer;

/** Inviting, joining by a pasted link, and opening an invite link, walked from MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class InviteJoinTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private RelayServer relay;

    @Before
    public void startRelay() throws Exception {
        // Port 0 lets the relay take any free port; relay.url() then carries that port to every
        // install.
        relay = RelayServer.start(0, tmp.newFolder("relay"));
    }

    @After
    public void stopRelay() {
        // Installs stop first, so their sync loops stop talking to the relay before it shuts down.
        Installs.stopAll();
        relay.stop();
    }

    private Installs named(String name) throws Exception {
        // Each install gets its own folder, so two installs in one test share nothing but the
        // relay.
        return Installs.named(tmp.newFolder(name), relay.url(), name);
    }

    private String inviteOf(Installs inviter) throws Exception {
        // Creates the invite directly through the inviter's graph, without the inviter's UI, and
        // returns the link.
        return TestApps.await(c -> inviter.app.getGraph().invites.createInvite(c));
    }

    private static void copy(String text) {
        // Puts the text on the system clipboard, where the "Paste a link" button reads it.
        RuntimeEnvironment.getApplication().getSystemService(ClipboardManager.class)
                .setPrimaryClip(ClipData.newPlainText("invite", text));
    }

    @Test
    public void joiningByAPastedLinkPutsTheInviterOnTheHome() throws Exception {
        String link = inviteOf(named("Ada"));
        Installs bea = named("Bea").launch(null);
        bea.click("I have an invite");
        copy(link);
        bea.click("Paste a link");
        bea.waitFor("Ada is on the line.");
        bea.click("Connect");
        bea.waitFor("You and Ada are connected.");
        // Passes only once the home shows Ada's card and both the Connect prompt and the
        // confirmation are gone.
        Installs.until("back on the home", () -> bea.node("Open Ada") != null && bea.node("Connect") == null
                && bea.node("You and Ada are connected.") == null);
    }

    @Test
    public void theInviterSharesTheLinkShowsItsCodeAndSeesTheOtherJoin() throws Exception {
        Installs ada = named("Ada").launch(null);
        ada.click("Invite someone");
        ada.click("Send an invite");
        Intent chooser = shadowOf(ada.activity.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        // The share text may carry words before the link, so the link is cut from where
        // relay.url() plus "/i/" begins to the end of the text.
        String link = text.substring(text.indexOf(relay.url() + "/i/"));
        assertNotNull(InviteManager.parseInviteLink(link));

        ada.click("Together? Show a code instead");
        ada.waitFor(link);
        ada.click("Hide the code");
        Installs.until("the code hides", () -> ada.node(link) == null);

        Installs bea = named("Bea");
        // Bea joins through her graph rather than her UI, so the test watches only Ada's side. The
        // sync request makes Ada's loop pick up the answer.
        InvitePreview preview = TestApps.await(c -> bea.app.getGraph().invites.previewInvite(InviteManager.parseInviteLink(link), c));
        TestApps.await(c -> bea.app.getGraph().invites.acceptInvite(preview, c));
        ada.app.getGraph().requestSync();
        ada.waitFor("You and Bea are connected.");
        ada.waitFor("They're on your home screen now.");
        ada.waitFor("Open Bea");
    }

    @Test
    public void anInviteLinkOpensItsPreviewForSomeoneWithAnIdentity() throws Exception {
        String link = inviteOf(named("Ada"));
        Installs bea = named("Bea").launch(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        bea.waitFor("Ada is on the line.");
    }

    @Test
    public void anInviteLinkOpensItsPreviewThroughOnboarding() throws Exception {
        String link = inviteOf(named("Ada"));
        // A fresh install has no identity yet, so the link must survive the onboarding step before
        // its preview shows.
        Installs bea = Installs.fresh(tmp.newFolder("bea"), relay.url()).launch(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        bea.waitFor("Ada is on the line.");
    }

    @Test
    public void anEmptyClipboardAsksForTheLinkFirst() throws Exception {
        Installs bea = named("Bea").launch(null);
        bea.click("I have an invite");
        bea.click("Paste a link");
        bea.waitFor("Copy the invite link first, then come back.");
    }

    @Test
    public void aLinkToAMissingInviteIsRefused() throws Exception {
        Installs bea = named("Bea").launch(null);
        bea.click("I have an invite");
        // A random invite id with a 43-character secret after the "#" is well formed but names no
        // invite on this relay.
        copy(relay.url() + "/i/" + CryptoUtil.randomBase64Token() + "#" + "A".repeat(43));
        bea.click("Paste a link");
        bea.waitFor("This invite has expired or was already used. Ask for a new one.");
    }

    @Test
    public void theScannerReportsItselfUnavailable() throws Exception {
        Installs bea = named("Bea").launch(null);
        bea.click("I have an invite");
        bea.click("Scan their code");
        // No scanner is available under Robolectric, so this button must fall back to this
        // message.
        bea.waitFor("Couldn't open the code scanner.");
    }
}
