/*
 * Carries a deferred value, a flag and a progress fraction for the downloadMedia step. Resume
 * flags the label, then re-enters the static downloadMedia with the sync service, null, false and
 * this object.
 */
package app.media2;

import he.DeferredValue;

import rd.Continuation;

public final class RetryContinuation extends Continuation {
    public DeferredValue deferred;
    public boolean flag;
    public float progress;
    public Object result;
    public int label;
    public final MessageSync sync;

    public RetryContinuation(MessageSync syncService, Continuation completion) {
        super(completion);
        this.sync = syncService;
    }

    @Override
    public final Object resume(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return MessageSync.downloadMedia(this.sync, null, false, this);
    }
}
