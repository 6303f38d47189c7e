/*
 * Handles a PickedResult. It writes result.path at index in the list that qe.m_2.K returns for
 * items, then hands that list to a CoroutineTask2 started on the store's scope. It then passes the
 * path to onPicked and clears selectedState.
 */
package app.ui2;

import app.actions.MessageSyncer;
import app.media.PickedResult;
import app.ui.CoroutineTask2;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class SlotPickHandler implements r5.a_2 {
    public final List items;
    public final MessageSyncer store;
    public final cf.c_2 onPicked;
    public final Integer index;
    public final t2.x0_2 selectedState;

    public SlotPickHandler(cf.c_2 onPicked, MessageSyncer store, Integer index, List items, t2.x0_2 selectedState) {
        this.items = items;
        this.store = store;
        this.onPicked = onPicked;
        this.index = index;
        this.selectedState = selectedState;
    }

    @Override
    public final void accept(Object obj) {
        PickedResult result = (PickedResult) obj;
        df.j_2.e(result, "picked");
        ArrayList updated = qe.m_2.K((Collection) this.items);
        // index must be non-null and lie between 0 and size minus 1, or unboxing or set throws
        // before anything is saved.
        updated.set(this.index.intValue(), result.path);
        MessageSyncer messageSyncer = this.store;
        pf.a0_2.t(messageSyncer.scope, null, null, new CoroutineTask2(messageSyncer, updated, null, 27), 3);
        this.onPicked.b(result.path);
        // selectedState is cleared only after the task is started and onPicked has run.
        this.selectedState.setValue(null);
    }
}
