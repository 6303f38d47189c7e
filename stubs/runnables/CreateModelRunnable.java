// Stand-in for ML Kit's telemetry-logging Runnable (tracker, event, feature, session id, kind); no telemetry is sent here.
package runnables;

public class CreateModelRunnable implements Runnable {
    public final Object tracker;
    public final Object event;
    public final Object feature;
    public final String sessionId;
    public final int kind;

    public CreateModelRunnable(Object tracker, Object event, Object feature, String sessionId, int kind) {
        this.tracker = tracker;
        this.event = event;
        this.feature = feature;
        this.sessionId = sessionId;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
