/*
 * Resumes MappingCollector.c: n keeps the delivered value, sets the sign bit of label and calls c
 * with null and this object, as ChainContinuation does.
 */
package app.actions;

import app.coroutine.MappingCollector;

public final class ResumeContinuation extends ve.c_2 {
    public Object result;
    public int label;
    public final MappingCollector flow;

    public ResumeContinuation(MappingCollector flow, te.c_2 continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object n(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.c(null, this);
    }
}
