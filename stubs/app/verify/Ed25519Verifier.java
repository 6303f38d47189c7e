// R naming (an invented, misleading name) of Firebase datatransport's WorkScheduler: enqueue = schedule(context, attempt, force); no job scheduler runs here.
package app.verify;

public class Ed25519Verifier {
    public void enqueue(app.transport.TransportTarget target, int attemptNumber, boolean force) {
    }
}
