// P naming of merged Firebase datatransport Uploader critical sections (owner, context, kind): 0 = hasPendingEventsFor, 1 = loadBatch; the event store is empty here.
package wa;

import java.util.Collections;

public final class e_2 implements ya.c_2.CriticalSection {
    public final Object owner;
    public final qa.i context;
    public final int kind;

    public e_2(Object owner, qa.i context, int kind) {
        this.owner = owner;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object execute() {
        return kind == 0 ? Boolean.FALSE : Collections.emptyList();
    }
}
