// R naming of kotlin.coroutines.jvm.internal.SuspendLambda (create and invokeSuspend under their real names): a subclass is a real suspend lambda.
package lambdas;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {
    protected SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }
}
