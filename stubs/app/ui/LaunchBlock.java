// Stand-in for the older version's two loader coroutines SuspendTask kind 0 launches (R name app.ui.LaunchBlock, kinds 1 and 2). No built file
// creates kind 0 and the bodies are not in the tree, so running one fails plainly.
package app.ui;

import kotlin.coroutines.Continuation;

public final class LaunchBlock extends lambdas.SuspendBlock implements functions.BinaryFunction {
    public final store.AppRepository repo;
    public final ConversationLoader loader;
    public final int kind;

    public LaunchBlock(store.AppRepository repo, ConversationLoader loader, Continuation continuation, int kind) {
        super(2, continuation);
        this.repo = repo;
        this.loader = loader;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation continuation) {
        return new LaunchBlock(repo, loader, continuation, kind);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((LaunchBlock) create(scope, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        throw new UnsupportedOperationException("LaunchBlock " + kind + ": the older version's loader body is not in the tree");
    }
}
