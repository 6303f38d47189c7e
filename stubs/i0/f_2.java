// P naming of the Firebase datatransport Uploader critical section that records the next request time of a context; the event store is empty here.
package i0;

public final class f_2 implements ya.c_2.CriticalSection {
    public final long nextRequestWaitMillis;
    public final Object owner;
    public final qa.i context;

    public f_2(long nextRequestWaitMillis, Object owner, qa.i context) {
        this.nextRequestWaitMillis = nextRequestWaitMillis;
        this.owner = owner;
        this.context = context;
    }

    @Override
    public Object execute() {
        // Writes nothing; the real section records the next call time.
        return null;
    }
}
