/*
 * Resumes MappingCollector.c: n records the value handed back, sets the top bit of flags and calls
 * c with null as the first argument and this continuation.
 */
package app.actions;

import app.coroutine.MappingCollector;

public final class ChainContinuation extends ve.c_2 {
    public Object result;
    public int flags;
    public final MappingCollector owner;

    public ChainContinuation(MappingCollector flow, te.c_2 continuation) {
        super(continuation);
        this.owner = flow;
    }

    @Override
    public final Object n(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.c(null, this);
    }
}
