/*
 * A suspend task whose invoke emits a single Unit on the graph's syncSignal and returns once that
 * emit returns; nothing is read from the given scope.
 */
package tasks

import app.actions.MessageSyncer
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A launched task of the graph (the continuation argument is the suspend-lambda shape its caller
 * uses and stays unused); mode 1 asks the sync loop for a pass now.
 */
class SyncLambda(private val graph: MessageSyncer, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, private val mode: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        graph.syncSignal.emit(Unit)
    }
}
