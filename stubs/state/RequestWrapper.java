// Stand-in for ML Kit's telemetry event wrapper (the event builder and its kind).
package state;

public class RequestWrapper {
    public final Object event;
    public final int kind;

    public RequestWrapper(Object event, int kind) {
        this.event = event;
        this.kind = kind;
    }
}
