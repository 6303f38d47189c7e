// Stand-in for the MutatorMutex.mutateWith body named app.node.MutateBlock (R naming): runs block(scope) under the mutex.
package app.node

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class MutateBlock(
    val priority: Priority,
    val mutex: Any?,
    val block: suspend (Any?) -> Any?,
    val scope: Any?,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(coroutineScope: CoroutineScope): Any? =
        if (mutex is Mutex) mutex.withLock { block(scope) } else block(scope)
}
