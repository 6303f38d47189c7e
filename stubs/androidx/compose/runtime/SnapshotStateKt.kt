// Stand-in for androidx.compose.runtime.SnapshotStateKt (Kotlin callers): mutableStateOf, snapshotFlow (re-reads its block after any state it read is written).
@file:JvmName("SnapshotStateKt")

package androidx.compose.runtime

/**
 * Unlike Compose's mutableStateOf, this one takes no policy argument.
 */
@Suppress("UNCHECKED_CAST")
fun <T> mutableStateOf(value: T): MutableState<T> = SnapshotMutableStateImpl(value) as MutableState<T>

/** A flow of block's value, emitted again (when different) after a state it read is written. */
fun <T> snapshotFlow(block: () -> T): kotlinx.coroutines.flow.Flow<T> = kotlinx.coroutines.flow.flow {
    var first = true
    var last: Any? = null
    while (true) {
        val written = kotlinx.coroutines.CompletableDeferred<Unit>()
        val observers = androidx.compose.runtime.snapshots.StateObjectImpl.READ_OBSERVER
        val previous = observers.get()
        observers.set(Runnable { written.complete(Unit) })
        val value = try {
            block()
        } finally {
            observers.set(previous)
        }
        if (first || value != last) {
            first = false
            last = value
            emit(value)
        }
        written.await()
    }
}
