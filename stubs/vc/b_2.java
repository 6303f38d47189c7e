// P naming of the Firebase datatransport Uploader critical section that gives failed events back with the next wait; the event store is empty here.
package vc;

public final class b_2 implements ya.c_2.CriticalSection {
    public final Object owner;
    public final Iterable events;
    public final qa.i context;
    public final long nextRequestWaitMillis;

    public b_2(Object owner, Iterable events, qa.i context, long nextRequestWaitMillis) {
        this.owner = owner;
        this.events = events;
        this.context = context;
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }

    @Override
    public Object execute() {
        // Records no failure or next call time, unlike datatransport.
        return null;
    }
}
