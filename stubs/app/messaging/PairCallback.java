// Stand-in for CameraX CameraRepository.deinit's per-camera release listener (R name app.messaging.PairCallback, kind 23): once the last
// releasing camera is done, the deinit completer (registry.e) completes with null and the shutdown future is dropped.
package app.messaging;

import app.text.SessionRegistry;

public final class PairCallback implements Runnable {
    public final int kind;
    public final SessionRegistry registry;
    public final Object session;

    public PairCallback(int kind, SessionRegistry registry, Object session) {
        this.kind = kind;
        this.registry = registry;
        this.session = session;
    }

    @Override
    public void run() {
        synchronized (registry.lock) {
            registry.releasingSessions.remove(session);
            if (registry.releasingSessions.isEmpty()) {
                app.concurrent.Completer completer = (app.concurrent.Completer) registry.e;
                java.util.Objects.requireNonNull(completer);
                completer.complete(null);
                registry.e = null;
                registry.shutdownFuture = null;
            }
        }
    }
}
