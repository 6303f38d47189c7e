/*
 * A coroutine body that starts the join-screen load for a given invite code. m clones the task
 * with a new continuation, f builds that clone and runs p with unit, and p calls
 * ChatUi.joinScreenLoad only when an invite code is present.
 */
package app.ui;

import app.core.Graph;

public final class JoinScreenLoader extends rd.i implements yd.e_2 {
    public final String inviteCode;
    public final Graph graph;
    public final ke.w_2 scope;
    public final t2.x0_2 errorState;
    public final t2.x0_2 loadingState;
    public final t2.x0_2 joinState;

    public JoinScreenLoader(String inviteCode, Graph graph, ke.w_2 scope, t2.x0_2 errorState, t2.x0_2 loadingState, t2.x0_2 joinState, pd.c_2 continuation) {
        super(2, continuation);
        this.inviteCode = inviteCode;
        this.graph = graph;
        this.scope = scope;
        this.errorState = errorState;
        this.loadingState = loadingState;
        this.joinState = joinState;
    }

    @Override
    public final pd.c_2 m(Object value, pd.c_2 continuation) {
        // The value argument is not used; the clone copies every captured field and swaps in only
        // the continuation.
        return new JoinScreenLoader(this.inviteCode, this.graph, this.scope, this.errorState, this.loadingState, this.joinState, continuation);
    }

    @Override
    public final Object f(Object receiver, Object completion) {
        // Each call to f runs p on a new instance, so no state carries over between runs.
        return ((JoinScreenLoader) m((ke.w_2) receiver, (pd.c_2) completion)).p(ld.y_2.a);
    }

    @Override
    public final Object p(Object result) {
        ld.a_2.e(result);
        String code = this.inviteCode;
        // A null invite code makes p return unit without any load.
        if (code != null) {
            Graph graph = this.graph;
            t2.x0_2 error = this.errorState;
            t2.x0_2 loading = this.loadingState;
            // Here the three holders fill joinScreenLoad's state slots in the order error,
            // loading, join, with the code last.
            ChatUi.joinScreenLoad(graph, this.scope, error, loading, this.joinState, code);
        }
        return ld.y_2.a;
    }
}
