// Stands in for the CameraX VideoCapture capture callback that completes the stream-update future on the first frame.
package app.recording;

import java.util.concurrent.atomic.AtomicBoolean;

public class StateRecord {
    public final AtomicBoolean cancelled;
    public final Object completer;
    public final Object controller;

    public StateRecord(AtomicBoolean cancelled, Object completer, Object controller) {
        this.cancelled = cancelled;
        this.completer = completer;
        this.controller = controller;
    }
}
