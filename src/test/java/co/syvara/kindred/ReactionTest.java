/*
 * Pairs Ada and Bea through PairedInstalls and drives both through their screens. Ada records and
 * sends a film, and Bea's sync takes it in. Bea then reacts from her film screen, first with a
 * quick choice and then with one picked in the emoji sheet. Each reaction is followed back to Ada
 * by polling her sync until her message holds just that reaction, marked as not hers. Ada's film
 * screen must then show it at the moment it was made. A second test sends a reaction to an unknown
 * message id and checks that Ada reads past it and her messages stay unchanged.
 */
package co.syvara.kindred;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.compose.ui.input.pointer.SuspendPointerInputElement;
import androidx.compose.ui.node.LayoutNode;
import androidx.emoji2.emojipicker.EmojiPickerView;
import app.state.MessageStatus;
import app.ui2.CameraPointerHandler;
import co.syvara.kindred.data.Message;
import co.syvara.kindred.data.Reaction;
import java.io.File;
import java.util.List;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

/** Bea reacts to Ada's film on her film screen; the reaction goes through the relay to Ada's message. */
@RunWith(RobolectricTestRunner.class)
public class ReactionTest {
    @Rule
    public PairedInstalls paired = new PairedInstalls();

    private Installs ada;
    private Installs bea;

    @Before
    public void pair() throws Exception {
        ada = paired.ada;
        bea = paired.bea;
        // Camera and microphone permissions let the record screen start without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }


    private static Message only(Installs install) {
        List<Message> messages = install.app.getGraph().store.state.getValue().messages;
        // These tests send a single film, so the first message, or null before it arrives, is the
        // one compared.
        return messages.isEmpty() ? null : messages.get(0);
    }

    /** Ada records a film on her film screen and sends it; Bea's sync loop takes it in. */
    private String adaSendsAFilm() throws Exception {
        ada.launch(null);
        ada.click("Open Bea");
        ada.click("Record");
        ada.waitFor("Stop and send");
        // The recorder writes its clip as an .mp4 in the media folder. Only the first file found
        // is taken, so exactly one recording should exist.
        File clip = new File(ada.app.getGraph().files.dataDir, "media").listFiles((d, name) -> name.endsWith(".mp4"))[0];
        DataSource source = DataSource.toDataSource(clip.getPath());
        // The clip's metadata must be set before "Stop and send", since finishing reads it from
        // the file. Key 9 is the duration key that ReceivePlayTest's lasts also sets.
        ShadowMediaMetadataRetriever.addMetadata(source, 9, "3000");
        ShadowMediaMetadataRetriever.addMetadata(source, 18, "720");
        ShadowMediaMetadataRetriever.addMetadata(source, 19, "1280");
        ada.click("Stop and send");
        Installs.until("sent", () -> only(ada).status == MessageStatus.Sent);
        // Bea's loop is nudged so it pulls the film now instead of on its next pass.
        bea.app.getGraph().requestSync();
        Installs.until("received", () -> only(bea) != null && only(bea).status == MessageStatus.New);
        return only(ada).id;
    }

    /** Ada's sync loop takes Bea's entries until her message holds exactly this reaction from Bea. */
    private void adaGets(String emoji) throws InterruptedException {
        Installs.until("reaction " + emoji, () -> {
            // Sync is requested on every poll, so Ada keeps pulling until Bea's reaction entry is
            // read.
            ada.app.getGraph().requestSync();
            List<Reaction> reactions = only(ada).reactions;
            // mine is false when the reaction came from Bea rather than from Ada herself.
            return reactions.size() == 1 && reactions.get(0).emoji.equals(emoji) && !reactions.get(0).mine;
        });
    }

    private static TextView item(View view, String text) {
        // Searches the view tree depth first for a TextView whose text equals the given string,
        // and returns null when none matches.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = item(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void beaReactsAndAdasFilmShowsIt() throws Exception {
        String id = adaSendsAFilm();
        bea.launch(null);
        bea.click("Open Ada");
        LayoutNode heart = bea.waitFor("React with \u2764\ufe0f");
        heart.click();
        // Bea's own copy of the message shows the reaction at once, before it travels to Ada.
        Installs.until("reacted", () -> only(bea).reactions.size() == 1);
        adaGets("\u2764\ufe0f");

        // "Choose another" on the second quick choice opens the sheet with the picker.
        LayoutNode second = bea.node("React with \ud83d\ude02");
        assertEquals("Choose another", second.get("onLongClickLabel"));
        second.longPress();
        assertNotNull(bea.waitFor("Choose a reaction"));
        EmojiPickerView picker = (EmojiPickerView) bea.screen().find(n -> n.get("view") instanceof EmojiPickerView).get("view");
        item(picker, "\ud83d\ude00").performClick();
        // The picker click lands on a plain View, so the UI is settled before the new slot is
        // read.
        Installs.settle();
        // The pick takes the slot, closes the sheet and reacts.
        assertNotNull(bea.waitFor("React with \ud83d\ude00"));
        adaGets("\ud83d\ude00");
        // Both reactions landed on the same film; no new message was made.
        assertEquals(id, only(bea).id);

        // Bea reacted on the frame her watched film rests on (80 ms before its end); Ada's film shows the reaction when
        // it reaches that moment: a double tap forward takes her to the end of her film.
        assertEquals(MessageStatus.Seen, only(bea).status);
        // The film lasts 3000 ms and Bea's view rests 80 ms before its end, so the reaction is
        // stamped 3000 − 80 = 2920 ms.
        assertEquals(2920, ((Reaction) only(ada).reactions.get(0)).ms);
        ada.launch(null);
        ada.click("Open Bea");
        // At the start of Ada's film, well before 2920 ms, the reaction is not shown.
        assertNull(ada.screen().findByText("\ud83d\ude00"));
        ada.screen().find(n -> n.getModifier().any(e -> e instanceof SuspendPointerInputElement
                && ((SuspendPointerInputElement) e).pointerInputEventHandler instanceof CameraPointerHandler)).doubleTap();
        assertNotNull(ada.waitFor("\ud83d\ude00"));
    }

    @Test
    public void aReactionToAnUnknownMessageIsDropped() throws Exception {
        app.actions.MessageSyncer b = bea.app.getGraph();
        String adaId = b.store.state.getValue().contacts.get(0).id;
        TestApps.await(c -> b.sender.sendReaction(adaId, "no-such-message", "\u2764\ufe0f", 0L, c));
        // outNext after the send is one past the reaction entry, so Ada's inNext reaching it means
        // she has read that entry.
        long written = b.store.state.getValue().contacts.get(0).outNext;
        // Ada's sync loop reads Bea's feed to its end, and her messages stay as they were.
        Installs.until("read", () -> {
            ada.app.getGraph().requestSync();
            return ada.app.getGraph().store.state.getValue().contacts.get(0).inNext == written;
        });
        assertTrue(ada.app.getGraph().store.state.getValue().messages.isEmpty());
    }
}
