// Stand-in for a CameraX merged Runnable (kind, target, completer) that releases or shuts down, then completes; nothing is released or completed here.
package media.tasks;

public class IndexedRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object completer;

    public IndexedRunnable(int kind, Object target, Object completer) {
        this.kind = kind;
        this.target = target;
        this.completer = completer;
    }

    @Override
    public void run() {
    }
}
