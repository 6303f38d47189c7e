// Stands in for a CameraX Recorder lambda (kind 22: retry setupVideo with the kept surface request and timebase).
package app.tasks;

public final class IndexedTask implements Runnable {
    public final Object setup;
    public final Object request;
    public final Object timebase;
    public final int kind;

    public IndexedTask(Object setup, Object request, Object timebase, int kind) {
        this.setup = setup;
        this.request = request;
        this.timebase = timebase;
        this.kind = kind;
    }

    /** The stand-in recorder has no encoder to create, so a retried setup does nothing. */
    @Override
    public void run() {
    }
}
