// Stand-in for a media3/CameraX merged Runnable (kind, a, b): kind 3 runs task b on executor a; other kinds do nothing here.
package s6;

import java.util.concurrent.Executor;

public class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        if (kind == 3) {
            ((Executor) first).execute((Runnable) second);
        }
    }
}
