/*
 * Attaches saved-state handling to its owner once, while the owner's state is still INITIALIZED.
 * attach first runs the attach task, then registers a LifecycleDispatcher that switches
 * restoreEnabled on at start and off at stop.
 */
package app.restore;

import app.dispatch.SwitchTask;

import android.os.Bundle;

import androidx.lifecycle.o_2;
import androidx.lifecycle.t_2;

import app.savedstate.SavedStateOwner;

import rc.ThreadPoolHolder;

import java.util.LinkedHashMap;

public final class SavedStateRestorer {
    public boolean components;
    public Bundle restoredState;
    public boolean restored;
    public final SavedStateOwner owner;
    public final SwitchTask attachTask;
    public final ThreadPoolHolder pool;
    public final LinkedHashMap entries;
    public boolean restoreEnabled;

    public SavedStateRestorer(SavedStateOwner owner, SwitchTask attachTask) {
        this.owner = owner;
        this.attachTask = attachTask;
        this.pool = new ThreadPoolHolder(7);
        this.entries = new LinkedHashMap<>();
        // restoreEnabled starts as true, before any start event arrives.
        this.restoreEnabled = true;
    }

    public final void attach() {
        t_2 owner = this.owner;
        if (owner.g().c != o_2.INITIALIZED) {
            throw new IllegalStateException("Restarter must be created only during owner's initialization stage");
        }
        // A repeat call is rejected here, unless the owner-state check above has already thrown.
        if (this.components) {
            throw new IllegalStateException("SavedStateRegistry was already attached.");
        }
        this.attachTask.run();
        owner.g().a(new LifecycleDispatcher(0, this));
        // components is set last, so if the task or the observer registration throws, attach can
        // be called again.
        this.components = true;
    }
}
