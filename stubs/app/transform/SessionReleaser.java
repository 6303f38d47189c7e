// Stand-in for the media3 Transformer's timeout task (media3 transformer is not served here): ends the export when it runs.
package app.transform;

public final class SessionReleaser implements Runnable {
    private final RecorderSession session;

    public SessionReleaser(RecorderSession session) {
        this.session = session;
    }

    @Override
    public void run() {
        session.cancel();
    }
}
