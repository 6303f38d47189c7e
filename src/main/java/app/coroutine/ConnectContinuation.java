/*
 * Resumption record for FlowController.connect: n stores the incoming value in result, sets the
 * sign bit of suspendState and calls the static connect with false, not the true passed from
 * StateActions.
 */
package app.coroutine;

public final class ConnectContinuation extends ve.c_2 {
    public boolean active;
    public FlowController handle;
    public Object result;
    public FlowState state;
    public int suspendState;
    public final FlowController owner;

    public ConnectContinuation(FlowController owner, te.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object n(Object obj) {
        result = obj;
        suspendState |= Integer.MIN_VALUE;
        return FlowController.connect(owner, false, this);
    }
}
