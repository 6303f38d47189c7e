/*
 * Sets up a relay and two named installs for each test as a JUnit rule, and pairs them through the
 * code's own invite and join calls. Afterwards it stops every install, then the relay, then
 * deletes the folder.
 */
package co.syvara.kindred;

import java.io.File;
import java.io.IOException;
import org.junit.rules.ExternalResource;
import org.junit.rules.TemporaryFolder;
import relayserver.RelayServer;

/**
 * A replacement relay and two installs on their own files, Ada and Bea, paired through the code's own
 * calls (Ada invites, Bea joins). After the test every install stops, so none reaches into the next.
 */
final class PairedInstalls extends ExternalResource {
    final TemporaryFolder tmp = new TemporaryFolder();
    RelayServer relay;
    /**
     * Kept so that tests can read the relay's stored feeds, tokens and logs directly.
     */
    File relayDir;
    File adaDir;
    Installs ada;
    Installs bea;

    @Override
    protected void before() throws Throwable {
        // The folder must exist before any newFolder call, and the relay must run before the
        // installs, which are built from relay.url().
        tmp.create();
        relayDir = tmp.newFolder("relay");
        relay = RelayServer.start(0, relayDir);
        adaDir = tmp.newFolder("ada");
        ada = Installs.named(adaDir, relay.url(), "Ada");
        bea = Installs.named(tmp.newFolder("bea"), relay.url(), "Bea");
        Installs.pair(ada, bea);
    }

    @Override
    protected void after() {
        // Installs stop before the relay, and the folder is deleted last, so no loop writes into a
        // directory that is gone.
        Installs.stopAll();
        relay.stop();
        tmp.delete();
    }

    File newFolder(String name) throws IOException {
        return tmp.newFolder(name);
    }
}
