// Stand-in for the interaction collector behind collectIsPressedAsState (P name r1.g_2), a suspend lambda over (source, pressed state).
// No pointer input reaches this stand-in and no press interaction type is modelled, so pressed stays as it is and the coroutine ends.
package r1;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class g_2 extends ve.i implements cf.e_2 {
    public final k_2 source;
    public final androidx.compose.runtime.MutableState pressed;
    public final int kind;

    public g_2(k_2 source, androidx.compose.runtime.MutableState pressed, Continuation completion, int kind) {
        super(2, completion);
        this.source = source;
        this.pressed = pressed;
        this.kind = kind;
    }

    @Override
    public Continuation k(Object value, Continuation completion) {
        return new g_2(source, pressed, completion, kind);
    }

    @Override
    public Object h(Object scope, Object completion) {
        return ((g_2) k(scope, (Continuation) completion)).n(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object n(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        return kotlin.Unit.INSTANCE;
    }
}
