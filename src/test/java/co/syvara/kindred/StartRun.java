/*
 * Boots one app install under Robolectric against a relay that it starts itself, then prints the
 * relay address, the state the app loaded and the first screen's tree. The relay has to be running
 * before the seed step, because a fresh state.json is given the relay's url. The finally block
 * stops the relay whether the app starts or fails.
 */
package co.syvara.kindred;

import app.actions.MessageSyncer;
import co.syvara.kindred.data.AppState;
import co.syvara.kindred.data.Settings;
import java.io.File;
import java.util.Collections;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import relayserver.RelayServer;

/**
 * Starts the program (KindredApp, then its launcher activity MainActivity, under Robolectric) on the
 * files in -Dkindred.dir against a replacement relay started here, and prints what it loaded and the
 * first screen's tree. Not part of the test suite:
 * mvn test -Dtest=StartRun -Dkindred.dir=/tmp/kindred
 */
@RunWith(RobolectricTestRunner.class)
public class StartRun {
    @Test
    @SuppressWarnings("unchecked")
    public void run() throws Exception {
        // Without -Dkindred.dir the run works under target/kindred-run.
        File dir = new File(System.getProperty("kindred.dir", "target/kindred-run"));
        // Without -Dkindred.port the port passed is 0. The relay keeps its own files under
        // dir/relay, apart from the app's state.json.
        RelayServer relay = RelayServer.start(Integer.getInteger("kindred.port", 0), new File(dir, "relay"));
        try {
            // Only a missing state.json is seeded, with no identity, contacts, messages or
            // invites, default settings and this relay's url. A state left by an earlier run is
            // loaded as it stands.
            if (!new File(dir, "state.json").exists()) {
                TestApps.saveState(dir, new AppState(null, Collections.emptyList(), Collections.emptyList(),
                        Collections.emptyList(), relay.url(), new Settings()));
            }
            // The seed above is written first because, as the printout says, the app loads its
            // state from state.json in this folder.
            KindredApp app = TestApps.start(dir);
            MessageSyncer graph = app.getGraph();
            AppState state = graph.store.state.getValue();
            System.out.println("relay: " + relay.url());
            System.out.println("loaded from " + new File(dir, "state.json") + ":");
            System.out.println(Json.Default.encodeToString((KSerializer<AppState>) AppState.Companion.serializer(), state));
            System.out.println("first screen:");
            // launch(null) opens the launcher activity with no intent data, and dump() turns the
            // screen's tree into the printed text.
            System.out.println(Installs.of(app).launch(null).screen().dump());
        } finally {
            // Stopping in finally means a failure while starting or launching the app still shuts
            // the relay down.
            relay.stop();
        }
    }
}
