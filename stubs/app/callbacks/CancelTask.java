// Stands in for a merged library lambda (kind 23: CameraX VideoCapture's stream-update cancel listener, which marks the wait cancelled and removes its capture callback from the session builder).
package app.callbacks;

import java.util.concurrent.atomic.AtomicBoolean;

import app.text.CameraController;

public final class CancelTask implements Runnable {
    public final AtomicBoolean cancelled;
    public final Object owner;
    public final Object callback;
    public final int kind;

    public CancelTask(AtomicBoolean cancelled, Object owner, Object callback, int kind) {
        this.cancelled = cancelled;
        this.owner = owner;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        cancelled.set(true);
        ((CameraController) owner).sessionBuilder.captureCallbacks.remove(callback);
    }
}
