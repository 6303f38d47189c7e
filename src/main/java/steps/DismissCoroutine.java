/*
 * Runs as a suspend block over a flow of back events: it collects the flow to its end, ignoring
 * each event, and then calls select. invoke binds a fresh copy to the flow with k and starts it
 * through n. Label 0 starts collection, and label 1 is the resume after collection suspended. If
 * collection throws or is cancelled, the failure is rethrown and select is never called.
 */
package steps;

import app.ui2.ItemHolder;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The back gesture of a step (kind 11) or of the film screen (kind 9, where select is the film's
 * close), each a predictive back handler: when the gesture completes, the step is left through
 * select, as with its own button.
 */
public final class DismissCoroutine extends ve.i implements cf.e_2 {
    public final cf.a_2 select;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final ItemHolder holder;
    public final int kind;
    public Object events;
    public int label;

    public DismissCoroutine(cf.a_2 select, kotlinx.coroutines.CoroutineScope scope, ItemHolder holder, Continuation continuation, int kind) {
        super(2, continuation);
        this.select = select;
        this.scope = scope;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final Object h(Object events, Object continuation) {
        return ((DismissCoroutine) k(events, (Continuation) continuation)).n(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Continuation k(Object value, Continuation continuation) {
        DismissCoroutine task = new DismissCoroutine(this.select, this.scope, this.holder, continuation, this.kind);
        task.events = value;
        return task;
    }

    @Override
    public final Object n(Object result) {
        switch (this.label) {
            case 0: {
                kotlin.ResultKt.throwOnFailure(result);
                this.label = 1;
                // The flow of back events ends when the gesture is committed; a cancelled gesture
                // cancels this coroutine instead.
                kotlinx.coroutines.flow.FlowCollector ignore = (event, c) -> kotlin.Unit.INSTANCE;
                // collect returns only when the flow completes, so select runs after the gesture's
                // last event and not partway through it.
                Object collected = ((kotlinx.coroutines.flow.Flow) this.events).collect(ignore, this);
                if (collected == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return collected;
                }
                break;
            }
            case 1:
                kotlin.ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Reached on both paths: directly when collect finished without suspending, or on the
        // resume with label 1.
        this.select.a();
        return kotlin.Unit.INSTANCE;
    }
}
