/*
 * Robolectric tests of app start-up: the application object and its graph, loading a saved state
 * from disk, falling back to an empty state, and saving a change so a restart sees it. Each test
 * starts the app through TestApps.start on its own temporary folder, so saved files stay within
 * that test.
 */
package co.syvara.kindred;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.actions.MessageSyncer;
import co.syvara.kindred.data.AppState;
import co.syvara.kindred.data.Contact;
import co.syvara.kindred.data.Identity;
import co.syvara.kindred.data.Settings;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void theApplicationIsTheAppAndBuildsItsGraph() {
        KindredApp app = (KindredApp) RuntimeEnvironment.getApplication();
        MessageSyncer graph = app.getGraph();
        // The push registrar points back to both the app and the graph that made it.
        assertSame(app, graph.pushRegistrar.app);
        assertSame(graph, graph.pushRegistrar.graph);
    }

    @Test
    public void startedAppHoldsTheSavedIdentityAndContact() throws Exception {
        File dir = tmp.newFolder("a");
        Identity me = new Identity("Ada", 1, "cHVi", "c2VlZA==", false);
        Contact bea = new Contact("c1", "Bea", 2, "peer", "in", "ichain", "out", "okey", "ochain", 5L);
        AppState saved = new AppState(me, Arrays.asList(bea), Collections.emptyList(), Collections.emptyList(),
                "http://127.0.0.1:9", new Settings());
        // Written before the start, so the store loads it at startup.
        TestApps.saveState(dir, saved);

        AppState loaded = TestApps.start(dir).getGraph().store.state.getValue();
        // Compares whole states, so every field must survive the save and load round trip.
        assertEquals(saved, loaded);
        assertEquals("Bea", loaded.findContact("c1").name);
    }

    @Test
    public void startWithoutOrWithAnUnreadableFileGivesAFreshState() throws Exception {
        // A folder with no state file yields the default AppState.
        assertEquals(new AppState(), TestApps.start(tmp.newFolder("none")).getGraph().store.state.getValue());

        File broken = tmp.newFolder("broken");
        // Invalid JSON must not stop start-up; the store falls back to a fresh state instead.
        Files.write(new File(broken, "state.json").toPath(), "{not json".getBytes());
        AppState state = TestApps.start(broken).getGraph().store.state.getValue();
        assertNull(state.identity);
        assertEquals(new AppState(), state);
    }

    @Test
    public void aChangeGoesThroughTheStoreAndIsSaved() throws Exception {
        File dir = tmp.newFolder("save");
        MessageSyncer graph = TestApps.start(dir).getGraph();
        // The test requires createIdentity to report success.
        assertTrue(TestApps.createIdentity(graph, "Ada"));
        assertNotNull(graph.store.state.getValue().identity);

        // A second start on the same files finds what the first one saved.
        AppState reloaded = TestApps.start(dir).getGraph().store.state.getValue();
        assertEquals(graph.store.state.getValue(), reloaded);
    }
}
