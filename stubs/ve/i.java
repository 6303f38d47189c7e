// P naming of kotlin.coroutines.jvm.internal.SuspendLambda: k is create, n is invokeSuspend, so a subclass is a real suspend lambda.
package ve;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class i extends SuspendLambda {
    protected i(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Continuation k(Object value, Continuation completion);

    public abstract Object n(Object result);

    @Override
    public Continuation create(Object value, Continuation completion) {
        return k(value, completion);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        return n(result);
    }
}
