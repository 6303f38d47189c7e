// Stand-in for a CameraX merged Runnable (kind, camera node, completer) run on the direct executor; it fetches and completes nothing here.
package app.messaging;

public class q_2 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object completer;

    public q_2(int kind, Object target, Object completer) {
        this.kind = kind;
        this.target = target;
        this.completer = completer;
    }

    @Override
    public void run() {
    }
}
