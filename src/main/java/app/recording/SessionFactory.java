/*
 * Creates a RecordingSession from options and an executor with a null Context, unlike the factory
 * that passes one; the owner is only stored.
 */
package app.recording;

import java.util.concurrent.Executor;

public final class SessionFactory implements SessionProvider {

    public final PendingRecording owner;

    public SessionFactory(PendingRecording owner) {
        this.owner = owner;
    }

    @Override
    public final sessions.RecordingSession createSession(sessions.SessionOptions options, Executor executor) {
        return new sessions.RecordingSession(options, executor, null);
    }

}
