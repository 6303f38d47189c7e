/*
 * State for the sendPending step: an id, a list, the last result and the label. Resume sets the
 * label's top bit and calls sendPending with two nulls and this object.
 */
package app.media2;

import rd.Continuation;

import java.util.ArrayList;

public final class LoadNamesContinuation extends Continuation {
    public String id;
    public ArrayList list;
    public Object result;
    public int label;
    public final MessageSync sync;

    public LoadNamesContinuation(MessageSync syncService, Continuation completion) {
        super(completion);
        this.sync = syncService;
    }

    @Override
    public final Object resume(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.sync.sendPending(null, null, this);
    }
}
