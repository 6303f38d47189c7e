// Stand-in for a library holder of a concurrent-futures Completer that also posts tasks (media3 frame-processing task executor role).
package app.exec;

public class Holder {
    public Object completer;

    /** Runs the task on the calling thread; the flag (high priority) has no effect here. */
    public void post(Object task, boolean highPriority) {
        if (task instanceof Runnable) {
            ((Runnable) task).run();
        }
    }
}
