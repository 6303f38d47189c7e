// Stands in for a media3 task object (P name) that is cancelled from the player's release path.
package r6;

public class n1_2 implements app.jobs.Task {
    public volatile boolean cancelled;

    @Override
    public void cancel() {
        cancelled = true;
    }
}
