/*
 * Function-reference object for a one-argument load. b casts its argument to String and forwards
 * it, together with the stored graph, scope, three state holders and onJoined callback, to
 * ScreenActionsKt.handlePastedInvite, then returns Unit.
 */
package app.ui2;

import app.actions.MessageSyncer;

public final class JoinScreenLoadFunction extends df.h_2 implements cf.c_2 {
    public final MessageSyncer graph;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final t2.x0_2 loadingState;
    public final t2.x0_2 errorState;
    public final cf.c_2 onJoined;
    public final t2.x0_2 resultState;

    public JoinScreenLoadFunction(MessageSyncer graph, kotlinx.coroutines.CoroutineScope coroutineScope, t2.x0_2 loadingState, t2.x0_2 errorState, cf.c_2 onJoined, t2.x0_2 resultState) {
        // The super call records arity 1 together with a name and a JVM signature string
        // describing the referenced load; the fields below carry the values captured with it.
        super(1, df.i.class, "load", "JoinScreen$load(Lco/syvara/kindred/Graph;Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lkotlin/jvm/functions/Function1;Landroidx/compose/runtime/MutableState;Ljava/lang/String;)V", 0);
        this.graph = graph;
        this.scope = coroutineScope;
        this.loadingState = loadingState;
        this.errorState = errorState;
        this.onJoined = onJoined;
        this.resultState = resultState;
    }

    @Override
    public final Object b(Object p1) {
        String str = (String) p1;
        df.j_2.e(str, "p0");
        // The pasted string is passed last, after all the captured values, matching
        // handlePastedInvite's parameter order.
        ScreenActionsKt.handlePastedInvite(this.graph, this.scope, this.loadingState, this.errorState, this.onJoined, this.resultState, str);
        return pe.y_2.a;
    }
}
