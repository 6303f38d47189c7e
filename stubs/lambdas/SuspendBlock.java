// R naming of kotlin.coroutines.jvm.internal.SuspendLambda (create and invokeSuspend under their real names): a subclass is a real suspend lambda.
package lambdas;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class SuspendBlock extends kotlin.coroutines.jvm.internal.SuspendLambda {
    protected SuspendBlock(int arity, Continuation completion) {
        super(arity, completion);
    }
}
