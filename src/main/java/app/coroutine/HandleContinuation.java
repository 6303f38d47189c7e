/*
 * Resumption record for FlowController.handle: n stores the delivered value in result, ORs
 * Integer.MIN_VALUE into suspendState and calls owner.handle, passing itself back.
 */
package app.coroutine;

public final class HandleContinuation extends ve.c_2 {
    public int index;
    public FlowController handle;
    public Object result;
    public int suspendState;
    public final FlowController owner;

    public HandleContinuation(FlowController owner, ve.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object n(Object obj) {
        result = obj;
        suspendState |= Integer.MIN_VALUE;
        return owner.handle(this);
    }
}
