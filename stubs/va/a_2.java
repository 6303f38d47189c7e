// P naming of Firebase datatransport's DefaultScheduler: the parts events are scheduled with; nothing is sent from here.
package va;

import java.util.concurrent.Executor;

public final class a_2 {
    public final Executor executor;
    public final ra.d_2 backendRegistry;
    public final o3.b_2 workScheduler;
    public final xa.d_2 eventStore;
    public final ya.c_2 guard;

    public a_2(Executor executor, ra.d_2 backendRegistry, o3.b_2 workScheduler, xa.d_2 eventStore, ya.c_2 guard) {
        this.executor = executor;
        this.backendRegistry = backendRegistry;
        this.workScheduler = workScheduler;
        this.eventStore = eventStore;
        this.guard = guard;
    }
}
