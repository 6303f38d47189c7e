/*
 * Robolectric tests of the home list on an install already paired with one contact, Bea. They
 * cover the row badge, opening a conversation, renaming, pinning a shortcut, removal and
 * cancelling removal. Helpers read the live store, insert messages through the graph's own update
 * before launching, and open a row's options with a long press. Many checks wait with
 * Installs.until because saving and deleting run in the background.
 */
package co.syvara.kindred;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import app.actions.MessageSyncer;
import app.state.MessageStatus;
import app.ui.MultiCaseFunction;
import app.ui2.ConversationKey;
import app.ui2.ContactSelectAction;
import app.ui2.ItemHolder;
import co.syvara.kindred.data.AppState;
import co.syvara.kindred.data.Contact;
import co.syvara.kindred.data.Message;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import kotlin.jvm.functions.Function0;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The home's list of contacts and each contact's options, on an install that has paired with another. */
@RunWith(RobolectricTestRunner.class)
public class ContactsHomeTest {
    @Rule
    public PairedInstalls paired = new PairedInstalls();

    private File adaDir;
    private Installs ada;
    private MessageSyncer graph;

    @Before
    public void pairTwoInstalls() throws Exception {
        adaDir = paired.adaDir;
        ada = paired.ada;
        graph = ada.app.getGraph();
    }


    private AppState state() {
        return graph.store.state.getValue();
    }

    private Contact bea() {
        // Takes the first contact, which these tests treat as Bea.
        return state().contacts.get(0);
    }

    /** A message of Bea's conversation in the given state, put into the app's state. */
    private void message(String id, boolean outgoing, long at, MessageStatus status) throws Exception {
        Message m = new Message(id, bea().id, outgoing, at, status, 0L, 0L, 0, 0, 0.0f, 0L, null, null, null, null, 0, null, 2097120);
        // The test waits on the update, so the message is in the state before the screen is
        // launched.
        TestApps.await(c -> graph.update(s -> s.upsertMessage(m), c));
    }

    /** Long-press on a contact's row (its "Options" action). */
    private void options(String name) throws InterruptedException {
        ada.waitFor("Open " + name).longPress();
        Installs.settle();
    }

    @Test
    public void theHomeListsTheContactWithItsLatestStateAndOpensTheirConversation() throws Exception {
        message("m1", true, 1000L, MessageStatus.Failed);
        ada.launch(null);
        ada.waitFor("Bea");
        assertNotNull(ada.node("Settings"));
        assertNotNull(ada.node("Invite someone"));
        // The last message, sent and failed, puts the badge to send it again on the row.
        assertNotNull(ada.waitFor("Send again"));

        // The route list is taken before the click, and the same list object is checked afterwards
        // for the one route the click added.
        ContactSelectAction open = (ContactSelectAction) ada.node("Open Bea").get("onClick");
        List<?> routes = (List<?>) ((MultiCaseFunction) open.onSelect).captured;
        ada.click("Open Bea");
        assertEquals(1, routes.size());
        ConversationKey route = (ConversationKey) ((ItemHolder) routes.get(0)).state;
        assertEquals(bea().id, route.contactId);
    }

    @Test
    public void aContactIsRenamedPinnedToTheHomeScreenAndRemoved() throws Exception {
        String id = bea().id;
        File video = graph.files.videoFile("m1");
        video.getParentFile().mkdirs();
        // Three bytes of file are enough for the removal check to see it disappear.
        Files.write(video.toPath(), new byte[] {1, 2, 3});
        message("m1", false, 1000L, MessageStatus.New);
        ada.launch(null);

        options("Bea");
        ada.click("Rename");
        ada.type("Beatrix");
        ada.click("Save");
        ada.waitFor("Open Beatrix");
        assertNull(ada.node("Open Bea"));
        assertEquals("Beatrix", bea().nickname);
        // Saving to state.json happens in the background, so the file is polled rather than read
        // once.
        Installs.until("the name is saved", () -> savedState().contains("Beatrix"));

        options("Beatrix");
        ada.click("Add to home screen");
        ShortcutManager shortcuts = ada.app.getSystemService(ShortcutManager.class);
        List<ShortcutInfo> pinned = shortcuts.getPinnedShortcuts();
        assertEquals(1, pinned.size());
        // The shortcut id is the contact id prefixed with person-, and its label follows the
        // nickname.
        assertEquals("person-" + id, pinned.get(0).getId());
        assertEquals("Beatrix", pinned.get(0).getShortLabel().toString());

        options("Beatrix");
        ada.click("Remove");
        ada.click("Remove Beatrix");
        // With the only contact gone, the home shows its no-contacts step.
        ada.waitFor("I have an invite");
        assertTrue(state().contacts.isEmpty());
        assertTrue(state().messages.isEmpty());
        // The message's video is deleted with the contact but later, so its absence is polled.
        Installs.until("the video is deleted", () -> !video.exists());
    }

    private String savedState() {
        try {
            return new String(Files.readAllBytes(new File(adaDir, "state.json").toPath()), StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            // A missing or unreadable file reads as empty text, which keeps the poll going.
            return "";
        }
    }

    @Test
    public void aBlankNameClearsTheNicknameAndALongOneIsTrimmedAndCut() throws Exception {
        ada.launch(null);
        options("Bea");
        ada.click("Rename");
        // 45 letters padded with spaces: they are trimmed first, then cut to 40.
        ada.type("  " + "B".repeat(45) + "  ");
        ada.click("Save");
        ada.waitFor("Open " + "B".repeat(40));
        assertEquals("B".repeat(40), bea().nickname);

        options("B".repeat(40));
        ada.click("Rename");
        // A blank name clears the nickname, and the row goes back to the contact's name.
        ada.type("   ");
        ada.click("Save");
        ada.waitFor("Open Bea");
        assertNull(bea().nickname);
    }

    @Test
    public void keepThemLeavesTheContactWhereItWas() throws Exception {
        ada.launch(null);
        options("Bea");
        ada.click("Remove");
        ada.click("Keep them");
        // The options menu is still shown, and the confirmation is gone.
        ada.waitFor("Add to home screen");
        assertNull(ada.node("Remove Bea"));
        assertEquals(1, state().contacts.size());
    }

    @Test
    public void onlyTheLastMessageDecidesTheBadge() throws Exception {
        message("m1", true, 1000L, MessageStatus.Failed);
        // The row's badge follows the later incoming message, so the earlier failure shows no Send
        // again.
        message("m2", false, 2000L, MessageStatus.New);
        ada.launch(null);
        ada.waitFor("Open Bea");
        assertNull(ada.node("Send again"));
    }
}
