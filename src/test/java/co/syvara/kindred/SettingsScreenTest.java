/*
 * Tests the settings screen of an install named Ada against a relay started in a temporary folder,
 * stopping all installs and then the relay after each test. The settings helper launches Ada,
 * opens Settings and waits for the privacy line that marks the screen. Tests click by visible
 * label and poll the AppState snapshot until the change is stored. Photo and notification tests
 * pair in a second install, Bea, so a photo can reach a contact and the notification prompt can
 * appear. A shadow ImageDecoder supplies the sampled size that Robolectric's legacy decoder lacks.
 */
package co.syvara.kindred;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.ImageDecoder;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Size;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import app.actions.MessageSyncer;
import co.syvara.kindred.storage.TidyWorker;
import co.syvara.kindred.data.AppState;
import co.syvara.kindred.data.Settings;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.List;
import javax.imageio.ImageIO;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowImageDecoder;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;
import relayserver.RelayServer;

/** The settings screen, reached from the contacts home's "Settings" button. */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private RelayServer relay;

    @Before
    public void startRelay() throws Exception {
        // Port 0 lets the server choose a free port; relay.url() then hands the real address to
        // each install.
        relay = RelayServer.start(0, tmp.newFolder("relay"));
    }

    @After
    public void stopRelay() {
        // Installs stop before the relay so none is left talking to a stopped server.
        Installs.stopAll();
        relay.stop();
    }

    private Installs settings() throws Exception {
        Installs ada = Installs.named(tmp.newFolder("ada"), relay.url(), "Ada").launch(null);
        ada.click("Settings");
        // Waiting for this line confirms the settings screen is showing before a test clicks
        // anything.
        ada.waitFor("Your name and photo go only to the people you're connected with.");
        return ada;
    }

    private static AppState state(Installs i) {
        return i.app.getGraph().store.state.getValue();
    }

    @Test
    public void changeNameStoresTheNewNameAndShowsIt() throws Exception {
        Installs ada = settings();
        ada.click("Change name");
        ada.type("Ada Lovelace");
        ada.click("Save name");
        Installs.until("the name stored", () -> "Ada Lovelace".equals(state(ada).identity.name));
        // The new name must also appear on the screen, not only in the store.
        ada.waitFor("Ada Lovelace");
    }

    @Test
    public void storageKeepsTheChosenPeriod() throws Exception {
        Installs ada = settings();
        ada.click("A year");
        // "A year" stores 365 days; "Always" then stores 0, and the screen explains that videos
        // stay as they arrived and hides the make-smaller button.
        Installs.until("a year stored", () -> state(ada).settings.keepFullDays == 365);
        ada.click("Always");
        Installs.until("always stored", () -> state(ada).settings.keepFullDays == 0);
        ada.waitFor("Every video stays exactly as it arrived.");
        assertNull(ada.node("Make older videos smaller now"));
    }

    @Test
    public void makeOlderVideosSmallerEnqueuesTheTidyWorkOnce() throws Exception {
        Installs ada = settings();
        ada.click("Make older videos smaller now");
        ada.waitFor("Making older videos smaller\u2026");
        // A second click while the first run is in progress must not add work: the unique
        // "tidy-now" work still holds one request.
        ada.click("Make older videos smaller now");
        List<OneTimeWorkRequest> work = WorkManager.getInstance(ada.app).uniqueWork("tidy-now");
        assertEquals(1, work.size());
        assertEquals(TidyWorker.class, work.get(0).workerClass);
    }

    @Test
    public void mobileDataTogglesAreStored() throws Exception {
        Installs ada = settings();
        ada.click("Download on mobile data");
        Installs.until("download off", () -> !state(ada).settings.downloadOnMobileData);
        ada.click("Data saver on mobile data");
        Installs.until("saver on", () -> state(ada).settings.saverOnMobileData);
        Settings settings = state(ada).settings;
        assertFalse(settings.downloadOnMobileData);
        // keepFullDays stays 30 after only the mobile-data toggles change.
        assertEquals(30, settings.keepFullDays);
    }

    /** Robolectric's legacy image decoder can't give a sampled size (the app decodes at half size); this gives the size the sample makes. */
    @Implements(value = ImageDecoder.class, isInAndroidSdk = false, minSdk = 28)
    public static class SampledImageDecoder extends ShadowImageDecoder {
        @Implementation
        protected static Size nGetSampledSize(long nativePtr, int sampleSize) {
            // Follows Robolectric's internals: registry, then the native decoder for this pointer,
            // then its image stream's width and height.
            Object registry = ReflectionHelpers.getStaticField(ShadowImageDecoder.class, "NATIVE_IMAGE_DECODER_REGISTRY");
            Object decoder = ReflectionHelpers.callInstanceMethod(registry, "getNativeObject", ClassParameter.from(long.class, nativePtr));
            Object image = ReflectionHelpers.getField(decoder, "imgStream");
            int width = ReflectionHelpers.<Integer>getField(image, "width");
            int height = ReflectionHelpers.<Integer>getField(image, "height");
            // Rounds up: an 8x8 image at sample 2 gives (8+1)/2 = 4, so 4x4; a width of 7 gives
            // (7+1)/2 = 4 as well.
            return new Size((width + sampleSize - 1) / sampleSize, (height + sampleSize - 1) / sampleSize);
        }
    }

    @Test
    @Config(shadows = SampledImageDecoder.class)
    public void aPickedPhotoBecomesTheProfilePhotoAndGoesToContacts() throws Exception {
        Installs ada = settings();
        // Pairing first lets the test check that the new photo reaches Bea's contact entry.
        MessageSyncer bea = pairWith(ada);
        ada.click("Add a photo");
        Activity activity = ada.activity.get();
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_PICK_IMAGES, picker.getAction());
        assertEquals("image/*", picker.getType());

        // The picker answers with a content address of the picked image.
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // An 8x8 RGB image with every pixel left at zero, written as PNG bytes in memory.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", png);
        Uri picked = Uri.parse("content://co.syvara.kindred.test/picked/1");
        // Registering the stream makes the content resolver return these PNG bytes for the picked
        // address.
        shadowOf(activity.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(png.toByteArray()));
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(picked));
        // identity.photo is a flag; the photo's bytes are checked through photoFile().
        Installs.until("the photo stored", () -> state(ada).identity.photo);
        assertTrue(ada.app.getGraph().files.photoFile().length() > 0);
        ada.waitFor("Change photo");
        // Bea's store marks her contact, Ada, as having a photo once it has arrived.
        Installs.until("the photo at the contact", () -> bea.store.state.getValue().contacts.get(0).photo);
    }

    @Test
    public void aCancelledPickChangesNothing() throws Exception {
        Installs ada = settings();
        ada.click("Add a photo");
        Activity activity = ada.activity.get();
        // A cancelled result carries no data intent.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        // Settling lets any pending work finish before asserting that nothing changed.
        Installs.settle();
        assertFalse(state(ada).identity.photo);
        ada.waitFor("Add a photo");
    }

    @Test
    public void notificationPromptTurnOnAsksForThePermission() throws Exception {
        Installs ada = Installs.named(tmp.newFolder("ada"), relay.url(), "Ada").launch(null);
        // After pairing, the home shows the notification prompt with its "Turn on" button.
        pairWith(ada);
        ada.click("Turn on");
        ShadowActivity.PermissionsRequest asked = shadowOf(ada.activity.get()).getLastRequestedPermission();
        assertArrayEquals(new String[] {Manifest.permission.POST_NOTIFICATIONS}, asked.requestedPermissions);
        // Even when denied, the prompt goes away and "asked" is stored as true.
        ada.activity.get().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED});
        Installs.settle();
        assertNull(ada.node(PROMPT));
        assertTrue(prefs(ada).getBoolean("asked", false));
    }

    @Test
    public void notificationPromptNotNowStaysDismissed() throws Exception {
        Installs ada = Installs.named(tmp.newFolder("ada"), relay.url(), "Ada").launch(null);
        pairWith(ada);
        ada.click("Not now");
        assertNull(ada.node(PROMPT));
        assertTrue(prefs(ada).getBoolean("setAside", false));
        // Destroying and relaunching shows that the stored "setAside" flag keeps the prompt away.
        ada.activity.pause().stop().destroy();
        ada.launch(null);
        ada.waitFor("Bea");
        assertNull(ada.node(PROMPT));
    }

    private static final String PROMPT = "Know the moment someone sends you something.";

    private static SharedPreferences prefs(Installs i) {
        // The notifier's preferences are cast to SharedPreferences so the stored flags can be
        // read.
        return (SharedPreferences) i.app.getGraph().notifier.preferences;
    }

    /** A second install, Bea, that took Ada's invite; returns once Ada holds her as a contact. */
    private MessageSyncer pairWith(Installs ada) throws Exception {
        Installs bea = Installs.named(tmp.newFolder("bea"), relay.url(), "Bea");
        Installs.pair(ada, bea);
        return bea.app.getGraph();
    }

    @Test
    public void privacyOpensWhatKindredKnows() throws Exception {
        Installs ada = settings();
        ada.click("What Kindred knows about you");
        Intent started = shadowOf(ada.activity.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        // The data string doubles as the failure message, so a mismatch shows the address actually
        // opened.
        assertTrue(started.getDataString(), started.getDataString().endsWith("/privacy"));
    }
}
