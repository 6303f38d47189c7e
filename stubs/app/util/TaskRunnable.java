// Stand-in for the media3 Transformer's posted task (media3 transformer is not served here): runs the task it wraps.
package app.util;

public final class TaskRunnable implements Runnable {
    private final Runnable task;

    public TaskRunnable(int kind, Runnable task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.run();
    }
}
