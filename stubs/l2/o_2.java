// Stand-in for a foundation suspend lambda over material3's sheet window (P name l2.o_2): kind 5 dismisses the window (q2.r2_2.a).
package l2;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class o_2 extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    private final q2.r2_2 window;
    private final int kind;

    public o_2(q2.r2_2 window, Continuation completion, int kind) {
        super(2, completion);
        this.window = window;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new o_2(window, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((o_2) create(scope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        window.a();
        return kotlin.Unit.INSTANCE;
    }
}
