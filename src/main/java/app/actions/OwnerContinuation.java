package app.actions;

public final class OwnerContinuation extends ve.c_2 {
    public Object result;
    public int flags;
    public final AppGraph owner;

    public OwnerContinuation(AppGraph graph, ve.c_2 continuation) {
        super(continuation);
        this.owner = graph;
    }

    @Override
    public final Object n(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        // Setting the sign bit marks a resumption, so runTask continues where it suspended.
        return this.owner.runTask(null, this);
    }
}
