// R naming of a merged Firebase datatransport lambda (kind) passed to the event store's context query.
package app.filters;

public final class EventFilter {
    public final int kind;

    public EventFilter(int kind) {
        this.kind = kind;
    }
}
