// P naming of kotlinx.coroutines.flow operators (R8 merged their operator flows): o_2 is onStart (kind 0) / takeWhile (kind 2), s_2 is dropWhile, m_2 is onCompletion; each returns the real operator flow.
@file:Suppress("UNCHECKED_CAST")

package sf

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.takeWhile

fun o_2(kind: Int, first: Any?, second: Any?): Flow<Any?> = when (kind) {
    0 -> (second as Flow<Any?>).onStart(first as suspend FlowCollector<Any?>.() -> Unit)
    2 -> (first as Flow<Any?>).takeWhile(second as suspend (Any?) -> Boolean)
    else -> throw IllegalArgumentException("kind $kind")
}

fun s_2(upstream: Flow<Any?>, predicate: Any?, kind: Int): Flow<Any?> =
    upstream.dropWhile(predicate as suspend (Any?) -> Boolean)

fun m_2(upstream: Flow<Any?>, action: Any?): Flow<Any?> =
    upstream.onCompletion(action as suspend FlowCollector<Any?>.(Throwable?) -> Unit)
