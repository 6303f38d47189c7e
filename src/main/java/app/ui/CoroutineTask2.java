/*
 * A suspend lambda taking two arguments; its body is CoroutineTask2Bodies.run, picked by mode.
 * create copies the captured values into a fresh instance for each launch. invokeSuspend uses
 * label as a one-step state machine: the first call starts the body. If the body suspended, the
 * later resumption call finds label at 1 and just returns Unit.
 */
package app.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * A launched task whose body is chosen by mode: 7 is the graph's start-up task, 23 the one-time
 * effect of the calling avatar, 24 closes a sheet and then runs its action, 27 saves the favourite
 * reactions. The bodies are in
 * CoroutineTask2Bodies.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class CoroutineTask2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int mode;
    public final Object first;
    public final Object second;
    // 0 before the body starts, 1 once it has been started.
    private int label;

    public CoroutineTask2(Object first, Continuation continuation, int mode) {
        this(first, null, continuation, mode);
    }

    public CoroutineTask2(Object first, Object second, Continuation continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new CoroutineTask2(first, second, continuation, mode);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope is passed to create only to build the new instance. The body then starts with
        // Unit as its first result.
        return ((CoroutineTask2) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        // A failure delivered on resumption is rethrown here, so an exception thrown by a
        // suspended body reaches whoever launched the task.
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            // This instance is the body's continuation, so when the body resumes, invokeSuspend
            // runs again with the body's result.
            Object outcome = CoroutineTask2Bodies.run(mode, first, second, this);
            if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return outcome;
            }
        }
        return Unit.INSTANCE;
    }
}
