// Stand-in for androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller (rememberCoroutineScope): a coroutine scope on the UI thread, cancelled when it leaves the composition.
package androidx.compose.runtime;

import kotlin.coroutines.CoroutineContext;

public final class CompositionScopedCoroutineScopeCanceller implements kotlinx.coroutines.CoroutineScope, RememberObserver {
    private final CoroutineContext context;

    public CompositionScopedCoroutineScopeCanceller(CoroutineContext parent) {
        kotlinx.coroutines.Job parentJob = (kotlinx.coroutines.Job) parent.get(kotlinx.coroutines.Job.Key);
        this.context = parent.plus(kotlinx.coroutines.JobKt.Job(parentJob));
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }

    @Override
    public void onRemembered() {
    }

    @Override
    public void onForgotten() {
        kotlinx.coroutines.JobKt.cancel(context, (java.util.concurrent.CancellationException) null);
    }
}
