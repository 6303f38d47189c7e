/*
 * Resumes AppGraph.runLoop, keeping its flag, time and index across suspensions; n stores the
 * result and sets the sign bit of flags before re-entering the static runLoop with the owner.
 */
package app.actions;

public final class SuspendContinuation extends ve.c_2 {
    public boolean flag;
    public long time;
    public int index;
    public Object result;
    public int flags;
    public final AppGraph owner;

    public SuspendContinuation(AppGraph graph, ve.c_2 continuation) {
        super(continuation);
        this.owner = graph;
    }

    @Override
    public final Object n(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        // the loop never completes normally, so this always reports suspension
        AppGraph.runLoop(this.owner, this);
        return ue.a_2.COROUTINE_SUSPENDED;
    }
}
