/*
 * Carries the fields of a suspended EditMode.perform call; n stores the resumed value in result,
 * sets the sign bit of suspendState and calls perform again.
 */
package app.coroutine;

public final class BranchContinuation extends ve.c_2 {
    public Object saved;
    public xf.c_2 stateFlow;
    public Object result;
    public int suspendState;
    public final EditMode owner;

    public BranchContinuation(EditMode owner, ve.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object n(Object obj) {
        result = obj;
        suspendState |= Integer.MIN_VALUE;
        return owner.perform(null, this);
    }
}
