/*
 * Robolectric tests of opening a contact's film screen on a paired install, either by tapping the
 * row or by launching with the intent the shortcut uses. A further test launches with an intent
 * naming no known contact and expects the home to stay. The Record control, shown when camera and
 * microphone are granted, marks that the film screen is open.
 */
package co.syvara.kindred;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import androidx.media3.ui.PlayerView;
import app.actions.MessageSyncer;
import co.syvara.kindred.data.Contact;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A contact's conversation ("film") screen, opened from the home and from an intent naming it. */
@RunWith(RobolectricTestRunner.class)
public class FilmScreenTest {
    @Rule
    public PairedInstalls paired = new PairedInstalls();

    private Installs ada;

    @Before
    public void pair() throws Exception {
        ada = paired.ada;
        // With camera and microphone allowed the film screen shows its record control.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }


    @Test
    public void tappingAContactOpensItsFilmScreen() throws Exception {
        ada.launch(null);
        ada.click("Open Bea");
        assertNotNull(ada.waitFor("Record"));
        assertNotNull(ada.node("Close"));
    }

    @Test
    public void anIntentNamingAContactOpensItsFilmScreen() throws Exception {
        MessageSyncer graph = ada.app.getGraph();
        Contact bea = graph.store.state.getValue().contacts.get(0);
        // The intent the code puts on the contact's home-screen shortcut.
        ada.launch(graph.shortcuts.conversationIntent(bea.id));
        assertNotNull(ada.waitFor("Record"));
    }

    @Test
    public void anIntentNamingAnUnknownContactStaysOnTheHome() throws Exception {
        ada.launch(ada.app.getGraph().shortcuts.conversationIntent("someone-else"));
        // Waits until the activity has taken the intent, so the checks below see the result of
        // reading it rather than the screen before it.
        Installs.until("intent read", () -> ada.activity.get().intentFlow.getValue() == null);
        assertNotNull(ada.node("Open Bea"));
        // Finding no PlayerView anywhere on screen shows that no film screen opened.
        assertNull(ada.screen().find(n -> n.get("view") instanceof PlayerView));
    }
}
