// Stand-in for material3's sheet-state suspend lambdas (P name q2.f0_2): kind 6 = sheetState.expand() (the sheet settles at Expanded at once).
package q2;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class f0_2 extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    private final u1_2 sheetState;
    private final int kind;

    public f0_2(u1_2 sheetState, Continuation completion, int kind) {
        super(2, completion);
        this.sheetState = sheetState;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new f0_2(sheetState, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((f0_2) create(scope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // Sets Expanded directly whatever the kind, without the animation material3's expand()
        // runs.
        sheetState.d.h(v1_2.Expanded);
        return kotlin.Unit.INSTANCE;
    }
}
