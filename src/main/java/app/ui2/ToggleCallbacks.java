/*
 * Runs as a one-argument callback that launches a new coroutine in scope on each call and then
 * returns at once. Ids 0 and 1 launch InviteActionTask with variant 0 or 1, and any other id
 * launches StartupRefreshTask.
 */
package app.ui2;

import coroutines.CoroutineBuilders;
import kotlinx.coroutines.CoroutineScope;
import core.Unit;
import functions.ComposableFunction1;
import app.actions.MessageSyncer;

public final class ToggleCallbacks implements ComposableFunction1 {
    public final int caseId;
    public final CoroutineScope scope;
    public final MessageSyncer syncer;

    public ToggleCallbacks(CoroutineScope scope, MessageSyncer syncer, int caseId) {
        this.caseId = caseId;
        this.scope = scope;
        this.syncer = syncer;
    }

    @Override public final Object invoke(Object o) {
        switch (this.caseId) {
            case 0:
                // Ids 0 and 1 need a Boolean and any other id needs an Integer: a wrong type
                // throws ClassCastException, and null throws NullPointerException on unboxing.
                boolean v = (Boolean) o;
                InviteActionTask task = new InviteActionTask(this.syncer, v, null, 0);
                // Nothing here cancels or dedupes earlier launches, so repeated calls run
                // concurrent tasks.
                CoroutineBuilders.launch(this.scope, null, null, task, 3);
                break;
            case 1:
                v = (Boolean) o;
                task = new InviteActionTask(this.syncer, v, null, 1);
                CoroutineBuilders.launch(this.scope, null, null, task, 3);
                break;
            default:
                int v2 = (Integer) o;
                StartupRefreshTask task2 = new StartupRefreshTask(this.syncer, v2, null, 0);
                CoroutineBuilders.launch(this.scope, null, null, task2, 3);
                break;
        }
        return Unit.INSTANCE;
    }
}
