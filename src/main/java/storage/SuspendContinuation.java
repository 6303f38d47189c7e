/*
 * Continuation for AppTaskHandler.computeRemainingDuration. It keeps a long time value across
 * suspensions. On resume it stores the value it received, sets the sign bit of resumeState and
 * calls that method again with itself.
 */
package storage;

import app.sync2.AppTaskHandler;

import coroutines.Continuation;

public final class SuspendContinuation extends Continuation {
    public Object value;
    public long time;
    public int resumeState;
    public final AppTaskHandler owner;

    public SuspendContinuation(AppTaskHandler appTaskHandler, Continuation continuation) {
        super(continuation);
        this.owner = appTaskHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.computeRemainingDuration(this);
    }
}
