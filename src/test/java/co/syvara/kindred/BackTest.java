/*
 * Drives the system Back on running installs and checks which layer it closes: the open film, then
 * the invite sheet, then the activity itself, and on an install with no contacts the join step.
 * Each step checks isFinishing to tell a Back that was handled from one that reached the activity.
 */
package co.syvara.kindred;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The system Back reaches the code's own handlers before the activity: the film, a step, the invite sheet. */
@RunWith(RobolectricTestRunner.class)
public class BackTest {
    @Rule
    public PairedInstalls paired = new PairedInstalls();

    @Test
    public void backClosesTheFilmAndTheSheetThenLeavesTheAppAndLeavesTheJoinStep() throws Exception {
        Installs ada = paired.ada;
        // Camera and microphone must be granted for the film screen to show Record.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        ada.launch(null);
        ada.click("Open Bea");
        ada.waitFor("Record");
        back(ada);
        Installs.until("film closed", () -> ada.node("Record") == null && ada.node("Open Bea") != null);
        assertFalse(ada.activity.get().isFinishing());

        ada.click("Invite someone");
        ada.waitFor("Send an invite");
        back(ada);
        Installs.until("sheet closed", () -> ada.node("Send an invite") == null);
        assertFalse(ada.activity.get().isFinishing());

        // With nothing left open, Back now reaches the activity and it starts finishing.
        back(ada);
        assertTrue(ada.activity.get().isFinishing());

        // Join is a step of the home with no contacts yet.
        Installs cy = Installs.named(paired.newFolder("cy"), paired.relay.url(), "Cy").launch(null);
        cy.click("I have an invite");
        cy.waitFor("Paste a link");
        back(cy);
        Installs.until("join step left", () -> cy.node("Paste a link") == null && cy.node("I have an invite") != null);
        assertFalse(cy.activity.get().isFinishing());
    }

    private static void back(Installs install) {
        // Settling after the call lets the handler's state changes recompose before the caller
        // checks the screen.
        install.activity.get().onBackPressed();
        Installs.settle();
    }
}
