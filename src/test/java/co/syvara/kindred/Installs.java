/*
 * Test harness for running several app installs side by side in one Robolectric process, each on
 * its own folder and pointed at a relay. A static list records every install so that stopAll can
 * cancel its background work and dispose its composition. Helpers create or wrap installs, pair
 * two of them through the invite calls and launch MainActivity. Other helpers find, wait for,
 * click and type into Compose nodes, settling the main looper and compositions between steps.
 */
package co.syvara.kindred;

import android.content.Intent;
import android.view.ViewGroup;
import androidx.compose.runtime.Composition;
import androidx.compose.ui.node.LayoutNode;
import app.actions.MessageSyncer;
import app.sync.InviteManager;
import app.sync.InvitePreview;
import co.syvara.kindred.data.AppState;
import co.syvara.kindred.data.Settings;
import java.io.File;
import java.util.Collections;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** One install of the app on its own files, pointed at a relay, and its launcher activity. */
final class Installs {
    private static final java.util.List<Installs> STARTED = new java.util.ArrayList<>();

    final KindredApp app;
    ActivityController<MainActivity> activity;

    private Installs(KindredApp app) {
        this.app = app;
        STARTED.add(this);
    }

    /** Stops every install started so far: its graph's work and its screen's composition. */
    static void stopAll() {
        for (Installs install : STARTED) {
            // Cancelling the graph's scope stops its coroutines, so they do not run on into the
            // next test.
            kotlinx.coroutines.CoroutineScopeKt.cancel(install.app.getGraph().scope, null);
            if (install.activity != null) {
                ViewGroup content = install.activity.get().findViewById(android.R.id.content);
                ((e4.m1_2) content.getChildAt(0)).getComposition().dispose();
            }
        }
        // Cleared so the next test starts with an empty list.
        STARTED.clear();
    }

    static Installs fresh(File dir, String relayUrl) throws Exception {
        // The state has no identity and no contacts, only the relay URL, so the app starts before
        // onboarding.
        TestApps.saveState(dir, new AppState(null, Collections.emptyList(), Collections.emptyList(),
                Collections.emptyList(), relayUrl, new Settings()));
        return new Installs(TestApps.start(dir));
    }

    /** The install whose app is already started. */
    static Installs of(KindredApp app) {
        return new Installs(app);
    }

    /** The joiner takes the inviter's invite through the code's own calls; returns once the inviter holds the joiner. */
    static void pair(Installs inviter, Installs joiner) throws Exception {
        MessageSyncer a = inviter.app.getGraph();
        MessageSyncer b = joiner.app.getGraph();
        String link = TestApps.await(c -> a.invites.createInvite(c));
        InvitePreview preview = TestApps.await(c -> b.invites.previewInvite(InviteManager.parseInviteLink(link), c));
        TestApps.await(c -> b.invites.acceptInvite(preview, c));
        // A sync pass on the inviter lets it learn that the joiner accepted.
        a.requestSync();
        until("paired", () -> !a.store.state.getValue().contacts.isEmpty());
    }

    /** Starts MainActivity on this install (as its launcher would, or with the given intent). */
    Installs launch(Intent intent) {
        // Robolectric builds the activity on RuntimeEnvironment.application, so this install's app
        // is set first when several installs share a test.
        RuntimeEnvironment.application = app;
        activity = intent == null ? Robolectric.buildActivity(MainActivity.class)
                : Robolectric.buildActivity(MainActivity.class, intent);
        activity.setup();
        settle();
        return this;
    }

    LayoutNode screen() {
        ViewGroup content = activity.get().findViewById(android.R.id.content);
        return ((e4.m1_2) content.getChildAt(0)).getComposition().getRoot();
    }

    static void settle() {
        // Runs five rounds because idling can post more work and flushing can schedule more
        // recomposition.
        for (int i = 0; i < 5; i++) {
            ShadowLooper.idleMainLooper();
            Composition.flush();
        }
    }

    /** Lets the UI and the app's background work run until done holds (or fails after 10 s). */
    static void until(String what, BooleanSupplier done) throws InterruptedException {
        // 400 rounds with a 25 ms sleep give at least 10 s before the AssertionError.
        for (int i = 0; i < 400; i++) {
            settle();
            if (done.getAsBoolean()) return;
            Thread.sleep(25);
        }
        throw new AssertionError("did not get there: " + what);
    }

    /** The node showing text, or labelled with it (content description or click label). */
    LayoutNode node(String text) {
        LayoutNode shown = screen().findByText(text);
        // Visible text wins; only if none matches are content descriptions and click labels
        // searched.
        return shown != null ? shown : screen().find(n -> text.equals(n.get("contentDescription")) || text.equals(n.get("onClickLabel")));
    }

    LayoutNode waitFor(String text) throws InterruptedException {
        // The failure message carries the screen dump taken when waitFor was called.
        until(text + "\n" + screen().dump(), () -> node(text) != null);
        return node(text);
    }

    void click(String text) throws InterruptedException {
        waitFor(text).click();
        settle();
    }

    /** Types into the first text field on the screen. */
    void type(String text) {
        screen().input(text);
        settle();
    }

    /** A fresh install whose identity exists (the onboarding step done). */
    static Installs named(File dir, String relayUrl, String name) throws Exception {
        Installs i = fresh(dir, relayUrl);
        // A false result from createIdentity fails the setup at once.
        if (!TestApps.createIdentity(i.app.getGraph(), name)) throw new AssertionError("no identity");
        return i;
    }
}
