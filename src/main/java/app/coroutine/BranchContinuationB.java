/*
 * Same pattern for EditMode.tryPerform: n keeps the resumed value in result, sets the sign bit of
 * suspendState and re-enters tryPerform with this continuation.
 */
package app.coroutine;

public final class BranchContinuationB extends ve.c_2 {
    public xf.c_2 stateFlow;
    public boolean flagged;
    public Object result;
    public int suspendState;
    public final EditMode owner;

    public BranchContinuationB(EditMode owner, ve.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object n(Object obj) {
        result = obj;
        suspendState |= Integer.MIN_VALUE;
        return owner.tryPerform(null, this);
    }
}
