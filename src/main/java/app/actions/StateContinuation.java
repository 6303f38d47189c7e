/*
 * Resumes AppGraph.handleEntry, holding id, name, token and timestamp across a suspension. On
 * resume the real arguments are passed as nulls and 0L, so the saved fields are where those values
 * remain.
 */
package app.actions;

public final class StateContinuation extends ve.c_2 {
    public String id;
    public String name;
    public String token;
    public long timestamp;
    public Object result;
    public int flags;
    public final AppGraph owner;

    public StateContinuation(AppGraph graph, ve.c_2 continuation) {
        super(continuation);
        this.owner = graph;
    }

    @Override
    public final Object n(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.handleEntry(null, null, null, 0L, this);
    }
}
