/*
 * Adapts a one-argument callback into the join-screen load. b receives the link string and calls
 * ChatUi.joinScreenLoad with the graph, coroutine scope and three state holders captured at
 * construction.
 */
package app.ui;

import app.core.Graph;

public final class JoinScreenAction extends zd.h_2 implements yd.c_2 {
    public final Graph graph;
    public final ke.w_2 scope;
    public final t2.x0_2 inviteState;
    public final t2.x0_2 errorState;
    public final t2.x0_2 loadingState;

    public JoinScreenAction(Graph graph, ke.w_2 scope, t2.x0_2 inviteState, t2.x0_2 errorState, t2.x0_2 loadingState) {
        // The superclass receives arity 1 and a descriptor for the load function taking a graph, a
        // scope, three mutable states and a string, which matches the arguments b forwards.
        super(1, zd.i.class, "load", "JoinScreen$load(Lco/syvara/kindred/Graph;Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Ljava/lang/String;)V", 0);
        this.graph = graph;
        this.scope = scope;
        this.inviteState = inviteState;
        this.errorState = errorState;
        this.loadingState = loadingState;
    }

    @Override
    public final Object b(Object p0) {
        String link = (String) p0;
        zd.j_2.e(link, "p0");
        Graph graph = this.graph;
        ke.w_2 scope = this.scope;
        t2.x0_2 invite = this.inviteState;
        t2.x0_2 error = this.errorState;
        t2.x0_2 loading = this.loadingState;
        // The holders fill joinScreenLoad's state slots in the order invite, error, loading, with
        // the link last.
        ChatUi.joinScreenLoad(graph, scope, invite, error, loading, link);
        return ld.y_2.a;
    }
}
