/*
 * Holds a list and the last result for the acknowledgeSent step. Resume sets the label's top bit
 * and calls acknowledgeSent again with null and this object.
 */
package app.media2;

import rd.Continuation;

import java.util.ArrayList;

public final class LoadContactsContinuation extends Continuation {
    public ArrayList list;
    public Object result;
    public int label;
    public final MessageSync sync;

    public LoadContactsContinuation(MessageSync messageSync, Continuation completion) {
        super(completion);
        this.sync = messageSync;
    }

    @Override
    public final Object resume(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.sync.acknowledgeSent(null, this);
    }
}
