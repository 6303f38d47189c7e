/*
 * Creates a RecordingSession from the given options and executor, and passes in the Context held
 * since construction; the owner PendingRecording is stored but never read here.
 */
package app.recording;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ContextSessionFactory implements SessionProvider {

    public final PendingRecording owner;
    public final Context context;

    public ContextSessionFactory(PendingRecording owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public final sessions.RecordingSession createSession(sessions.SessionOptions options, Executor executor) {
        return new sessions.RecordingSession(options, executor, this.context);
    }

}
