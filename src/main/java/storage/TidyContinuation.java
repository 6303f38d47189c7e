/*
 * Continuation for TidyWorker.doWork. On resume it stores the result it received, sets the sign
 * bit of resumeState and calls doWork again, passing itself.
 */
package storage;

import co.syvara.kindred.storage.TidyWorker;

import coroutines.Continuation;

public final class TidyContinuation extends Continuation {
    public Object result;
    public int resumeState;
    public final TidyWorker worker;

    public TidyContinuation(TidyWorker tidyWorker, Continuation continuation) {
        super(continuation);
        this.worker = tidyWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeState |= Integer.MIN_VALUE;
        return this.worker.doWork(this);
    }
}
